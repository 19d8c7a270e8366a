/*
 * Returns the controller's version value to ActionScript, wrapped as an FREObject.
 */
package com.elsarix.extension.googleidentity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.googleidentity.GoogleIdentityContext;
import com.elsarix.extension.googleidentity.controller.GoogleIdentityController;
import com.elsarix.extension.googleidentity.utils.Errors;

public class VersionFunction implements FREFunction
{

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        try {
            // Going through controller() means this call alone is enough to create and register
            // the controller.
            GoogleIdentityController controller = ((GoogleIdentityContext) context).controller();
            return FREObject.newObject(controller.version());
        } catch (FREWrongThreadException e) {
            Errors.handleException(e);
        }
        // Reached only after a wrong-thread exception was handled, so ActionScript gets null
        // instead of a version.
        return null;
    }

}
