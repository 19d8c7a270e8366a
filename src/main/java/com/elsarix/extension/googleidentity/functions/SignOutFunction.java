/*
 * Forwards an AIR call to the context controller's signOut and returns the wrapped result.
 */
package com.elsarix.extension.googleidentity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleidentity.GoogleIdentityContext;
import com.elsarix.extension.googleidentity.utils.Errors;

public class SignOutFunction
        implements FREFunction
{
    @Override
    public FREObject call( FREContext context, FREObject[] args )
    {
        FREObject result = null;
        try
        {
            GoogleIdentityContext ctx = (GoogleIdentityContext) context;
            result = FREObject.newObject( ctx.controller().signOut() );
        }
        catch (Exception e) { Errors.handleException( e ); }
        // Null if the cast, signOut or the wrapping throws; the exception is first passed to
        // Errors.handleException.
        return result;
    }
}
