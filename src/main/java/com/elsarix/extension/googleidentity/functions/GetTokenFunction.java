/*
 * Passes the first argument, read as a scopes string, to the controller's getToken with a null
 * second argument, and returns the wrapped result to AIR.
 */
package com.elsarix.extension.googleidentity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleidentity.GoogleIdentityContext;
import com.elsarix.extension.googleidentity.utils.Errors;

public class GetTokenFunction
        implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject result = null;
        try
        {
            GoogleIdentityContext    ctx   = (GoogleIdentityContext) context;
            String scopes = args[0].getAsString();
            result = FREObject.newObject( ctx.controller().getToken( scopes, null ) );
        }
        catch (Exception e) { Errors.handleException( e ); }
        // Null when args is empty, the first argument is not a string, or any later step throws;
        // Errors.handleException receives the exception.
        return result;
    }

}
