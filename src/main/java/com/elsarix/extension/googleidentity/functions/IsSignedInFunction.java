/*
 * Asks the context's controller whether a user is signed in and returns that answer to AIR wrapped
 * as an FREObject.
 */
package com.elsarix.extension.googleidentity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.googleidentity.GoogleIdentityContext;
import com.elsarix.extension.googleidentity.utils.Errors;

public class IsSignedInFunction
        implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject result = null;
        try
        {
            GoogleIdentityContext ctx = (GoogleIdentityContext) context;
            result = FREObject.newObject( ctx.controller().isSignedIn() );
        }
        catch (FREWrongThreadException e) { Errors.handleException( e ); }
        // Only FREWrongThreadException is caught, so a failed cast or a runtime exception from the
        // controller leaves call instead of producing null.
        return result;
    }
}
