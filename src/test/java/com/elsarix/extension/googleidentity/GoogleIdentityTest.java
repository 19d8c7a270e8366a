/*
 * Drives the GoogleIdentity extension through AirTest: each test adds account A and loads the
 * extension, then compares function results and the status events they cause. Interactive sign-in
 * is played by taking the activity the extension started for result and answering it through the
 * shadow activity with an account name or a cancel. Options are an AIR object whose property names
 * match the GoogleIdentityOptions fields.
 */
package com.elsarix.extension.googleidentity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleidentity.controller.GoogleIdentityController;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import ane.AirTest;

public class GoogleIdentityTest extends AirTest
{
    private static final Account A = new Account( "a@example.com", "com.google" );

    @Before
    public void loadExtension()
    {
        // Added before load; this is the account the sign-in tests choose and the token test
        // stores a token for.
        AccountManager.get( activity ).addAccountExplicitly( A, null, null );
        load( new GoogleIdentity() );
    }

    private FREObject options( boolean attemptSilentSignIn ) throws Exception
    {
        FREObject options = FREObject.newObject( "Object", null );
        // Empty strings, so defaultOptions selects the plain sign-in defaults and serverClientID
        // is empty.
        for (String name : new String[] { "defaultOptions", "clientID", "serverClientID", "nonce" })
            options.setProperty( name, FREObject.newObject( "" ) );
        // All four request flags are on; only attemptSilentSignIn varies between tests.
        for (String name : new String[] { "requestProfile", "requestIdToken", "requestEmail", "requestServerAuthCode" })
            options.setProperty( name, FREObject.newObject( true ) );
        options.setProperty( "attemptSilentSignIn", FREObject.newObject( attemptSilentSignIn ) );
        FREArray scopes = FREArray.newArray( 1 );
        scopes.setObjectAt( 0, FREObject.newObject( "email" ) );
        options.setProperty( "scopes", scopes );
        return options;
    }

    /** Signs in through the chooser that signIn starts, answered with the account name given. */
    private List<String> signIn( String name ) throws Exception
    {
        assertEquals( "true", call( "signIn" ) );
        ShadowActivity.IntentForResult started = shadowOf( activity ).getNextStartedActivityForResult();
        assertEquals( GoogleIdentityController.REQUEST_SIGN_IN, started.requestCode );
        // A null name means a cancel: RESULT_CANCELED with no data, which the tests expect to come
        // back as signIn:cancelled.
        Intent chosen = name == null ? null : new Intent().putExtra( AccountManager.KEY_ACCOUNT_NAME, name );
        shadowOf( activity ).receiveResult( started.intent, name == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, chosen );
        return events();
    }

    @Test
    public void supportFollowsPlayServicesVersionAndImplementation()
    {
        // Answers false until a package with the Play services name is installed on the shadow
        // package manager.
        assertEquals( "false", call( "isSupported" ) );
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf( activity.getPackageManager() ).installPackage( playServices );
        assertEquals( "true", call( "isSupported" ) );
        assertEquals( GoogleIdentityController.VERSION, call( "version" ) );
        assertEquals( GoogleIdentity.IMPLEMENTATION, call( "implementation" ) );
    }

    @Test
    public void signInGetUserThenSignOutAndFailSilently() throws Exception
    {
        assertEquals( "true", call( "setup", options( false ) ) );
        // Each event reads "event", the code and the data, separated by spaces; for sign-in the
        // data is the user JSON.
        assertEquals( List.of( "event signIn:success {\"email\":\"a@example.com\"}" ), signIn( "a@example.com" ) );
        assertEquals( "true", call( "isSignedIn" ) );
        assertEquals( "{\"email\":\"a@example.com\"}", call( "getUser" ) );

        assertEquals( "true", call( "signOut" ) );
        // Sign-out sends empty data, hence the trailing space.
        assertEquals( List.of( "event signOut:success " ), events() );
        assertEquals( "false", call( "isSignedIn" ) );
        assertEquals( "true", call( "signInSilently" ) );
        // With no signed-in user the silent attempt reports signIn:failed with status 4, not
        // cancelled.
        assertEquals( List.of( "event signIn:failed 4" ), events() );
    }

    @Test
    public void cancelledSignInLeavesNoUser() throws Exception
    {
        call( "setup", options( false ) );
        assertEquals( List.of( "event signIn:cancelled 12501" ), signIn( null ) );
        assertEquals( "false", call( "isSignedIn" ) );
        assertEquals( "null", call( "getUser" ) );
    }

    @Test
    public void setupSignsInSilentlyAsTheLastUserUntilDisconnected() throws Exception
    {
        call( "setup", options( false ) );
        signIn( "a@example.com" );
        // The first context is disposed by hand because load does not dispose the one it replaces;
        // the test expects the new context's silent sign-in to find the earlier user.
        context.dispose();
        load( new GoogleIdentity() );

        assertEquals( "true", call( "setup", options( true ) ) );
        assertEquals( List.of( "event signIn:success {\"email\":\"a@example.com\"}" ), events() );
        assertEquals( "true", call( "disconnect" ) );
        assertEquals( List.of( "event disconnect:success " ), events() );
        assertEquals( "false", call( "isSignedIn" ) );
    }

    @Test
    public void tokenOfTheSignedInAccountOrTheFailure() throws Exception
    {
        // Stored under the key the controller builds, "oauth2:" plus the scopes passed to
        // getToken.
        AccountManager.get( activity ).setAuthToken( A, "oauth2:email profile", "token-a" );
        call( "setup", options( false ) );
        signIn( "a@example.com" );

        assertEquals( "true", call( "getToken", FREObject.newObject( "email profile" ) ) );
        assertEquals( List.of( "event getToken:success token-a" ), events() );
        assertEquals( "true", call( "getToken", FREObject.newObject( "drive" ) ) );
        // No token exists for "oauth2:drive", so the exception message arrives as the event data.
        assertEquals( List.of( "event getToken:failed no token for oauth2:drive" ), events() );
    }

    @Test
    public void missingOptionOrNoSetupGivesNull() throws Exception
    {
        FREObject incomplete = FREObject.newObject( "Object", null );
        incomplete.setProperty( "defaultOptions", FREObject.newObject( "DEFAULT_SIGN_IN" ) );
        // Setup with only defaultOptions set, and signIn or getToken without a working setup or
        // argument, are all expected to give null rather than true.
        assertEquals( "null", call( "setup", incomplete ) );
        assertEquals( "null", call( "signIn" ) );
        assertEquals( "null", call( "getToken" ) );
    }
}
