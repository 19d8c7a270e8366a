/*
 * Builds a GoogleIdentityOptions from the named fields of one AIR object passed as the first
 * argument, then hands it to the controller's setup and returns that result to AIR. Four string
 * fields, five boolean flags and a scopes array are read. Every read must succeed, or the
 * controller is never reached and the call yields null.
 */
package com.elsarix.extension.googleidentity.functions;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.core.utils.FREUtils;
import com.elsarix.extension.googleidentity.GoogleIdentityContext;
import com.elsarix.extension.googleidentity.controller.GoogleIdentityOptions;
import com.elsarix.extension.googleidentity.utils.Errors;

import java.util.ArrayList;
import java.util.Arrays;

public class SetupFunction implements FREFunction
{

    @Override
    public FREObject call( FREContext ctx, FREObject[] args )
    {
        FREObject result = null;
        try
        {
            GoogleIdentityContext context = (GoogleIdentityContext) ctx;

            GoogleIdentityOptions options = new GoogleIdentityOptions( );

            // If any property read or type conversion below throws, the partly filled options are
            // dropped and the exception goes to Errors.handleException.
            options.defaultOptions = args[0].getProperty(  "defaultOptions" ).getAsString();
            options.clientID = args[0].getProperty( "clientID" ).getAsString();
            options.serverClientID = args[0].getProperty( "serverClientID" ).getAsString();
            options.nonce = args[0].getProperty( "nonce" ).getAsString();

            options.requestProfile = args[0].getProperty( "requestProfile" ).getAsBool();
            options.requestIdToken = args[0].getProperty( "requestIdToken" ).getAsBool();
            options.requestEmail = args[0].getProperty( "requestEmail" ).getAsBool();
            options.requestServerAuthCode = args[0].getProperty( "requestServerAuthCode" ).getAsBool();
            options.attemptSilentSignIn = args[0].getProperty( "attemptSilentSignIn" ).getAsBool();

            // The scopes property must be an FREArray, or the cast throws. Its strings are copied
            // into an ArrayList because Arrays.asList on its own gives a fixed-size view.
            options.scopes = new ArrayList<>( Arrays.asList( FREUtils.GetObjectAsArrayOfStrings( (FREArray) args[0].getProperty( "scopes" ) ) ) );

            // The controller's setup result is what AIR receives; it stays null if anything above
            // threw.
            result = FREObject.newObject( context.controller().setup( options ) );
        }
        catch (Exception e) { Errors.handleException( e ); }
        return result;
    }

}
