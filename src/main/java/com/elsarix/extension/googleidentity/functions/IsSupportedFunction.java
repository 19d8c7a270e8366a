/*
 * Answers the isSupported call by asking the context's controller and wrapping its boolean answer
 * in an FREObject.
 */
package com.elsarix.extension.googleidentity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.googleidentity.GoogleIdentityContext;
import com.elsarix.extension.googleidentity.controller.GoogleIdentityController;
import com.elsarix.extension.googleidentity.utils.Errors;

public class IsSupportedFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        try {
            // The cast requires a GoogleIdentityContext, and controller() creates and registers
            // the controller if this is the first call.
            GoogleIdentityController controller = ((GoogleIdentityContext) context).controller();
            return FREObject.newObject(controller.isSupported());
        } catch (FREWrongThreadException e) {
            Errors.handleException(e);
        }
        // Reached only after a wrong-thread exception was handled, so ActionScript gets null
        // instead of a boolean.
        return null;
    }

}
