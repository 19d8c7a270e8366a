/*
 * Returns the GoogleIdentity.IMPLEMENTATION constant to ActionScript as an FREObject, without
 * reading the context or arguments.
 */
package com.elsarix.extension.googleidentity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.googleidentity.GoogleIdentity;
import com.elsarix.extension.googleidentity.utils.Errors;

public class ImplementationFunction implements FREFunction
{
    @Override
    public FREObject call( FREContext fc, FREObject[] freObjects )
    {
        try {
            return FREObject.newObject(GoogleIdentity.IMPLEMENTATION);
        } catch (FREWrongThreadException e) {
            // If the object cannot be built on this thread, the exception goes to
            // Errors.handleException and the caller receives null.
            Errors.handleException(e);
        }
        return null;
    }

}
