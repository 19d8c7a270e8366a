/*
 * Wraps Google Sign-In for one AIR context. setup builds the client that the sign-in, sign-out and
 * disconnect methods use, so they rely on setup having run. Interactive sign-in comes back through
 * onActivityResult and silent sign-in through its task; both end in handleSignIn, which stores the
 * account that isSignedIn, getUserJSONString and getToken read. Later outcomes reach AIR through
 * dispatchEvent, so a true return only means the work started.
 */
package com.elsarix.extension.googleidentity.controller;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.elsarix.core.ActivityStateListener;
import com.elsarix.extension.googleidentity.GoogleIdentityContext;
import com.elsarix.extension.googleidentity.utils.Logger;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Signs the user in with Google and gets tokens for the signed-in account. Outcomes that come
 * later reach AIR as events through the context.
 */
public class GoogleIdentityController implements ActivityStateListener
{
    public static final String TAG = "GoogleIdentityController";

    public static final String VERSION = "1.0";

    /**
     * Sent with the sign-in intent and checked in onActivityResult to pick this result out from
     * any other the context forwards.
     */
    public static final int REQUEST_SIGN_IN = 9001;

    public static final String SIGN_IN_SUCCESS = "signIn:success";
    public static final String SIGN_IN_CANCELLED = "signIn:cancelled";
    public static final String SIGN_IN_FAILED = "signIn:failed";
    public static final String SIGN_OUT_SUCCESS = "signOut:success";
    public static final String DISCONNECT_SUCCESS = "disconnect:success";
    public static final String GET_TOKEN_SUCCESS = "getToken:success";
    public static final String GET_TOKEN_FAILED = "getToken:failed";


    private GoogleIdentityContext _context;

    private GoogleSignInClient _client = null;

    /**
     * Set only by a successful handleSignIn and cleared by signedOut and dispose; isSignedIn is
     * just a null check on it.
     */
    private GoogleSignInAccount _account = null;


    public GoogleIdentityController( GoogleIdentityContext context )
    {
        _context = context;
    }

    /**
     * The context has already dropped its listeners when it disposes the controller.
     */
    public void dispose()
    {
        _client = null;
        _account = null;
    }


    public boolean isSupported()
    {
        // Any status other than SUCCESS, such as Play services missing or outdated, gives false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable( _context.getActivity() ) == ConnectionResult.SUCCESS;
    }

    public String version()
    {
        return VERSION;
    }


    /**
     * Builds the sign-in client from the options and, when they ask for it, signs in silently.
     */
    public boolean setup( GoogleIdentityOptions options )
    {
        // Only the exact string "DEFAULT_GAMES_SIGN_IN" picks the games defaults; null, "" or any
        // other value picks DEFAULT_SIGN_IN, as the tests' empty string does.
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(
                "DEFAULT_GAMES_SIGN_IN".equals( options.defaultOptions ) ? GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN : GoogleSignInOptions.DEFAULT_SIGN_IN );
        if (options.requestEmail) builder.requestEmail();
        if (options.requestProfile) builder.requestProfile();
        for (String scope : options.scopes) builder.requestScopes( new Scope( scope ) );
        if (options.requestIdToken) builder.requestIdToken( options.serverClientID );
        if (options.requestServerAuthCode) builder.requestServerAuthCode( options.serverClientID );

        // Bound to the context's current activity; a second setup replaces the client but keeps
        // any stored account.
        _client = GoogleSignIn.getClient( _context.getActivity(), builder.build() );

        // The silent attempt's outcome arrives later as an event, so true only says setup ran.
        if (options.attemptSilentSignIn) signInSilently();
        return true;
    }


    public boolean isSignedIn()
    {
        return _account != null;
    }

    /**
     * Starts the sign-in activity; its result arrives in onActivityResult.
     */
    public boolean signIn()
    {
        _context.startActivityForResult( _client.getSignInIntent(), REQUEST_SIGN_IN );
        return true;
    }

    public boolean signInSilently()
    {
        _client.silentSignIn().addOnCompleteListener( this::handleSignIn );
        return true;
    }

    public boolean signOut()
    {
        // The listener ignores the task's outcome: once sign-out completes, the account is cleared
        // and SIGN_OUT_SUCCESS is sent either way.
        _client.signOut().addOnCompleteListener( task -> signedOut( SIGN_OUT_SUCCESS ) );
        return true;
    }

    public boolean disconnect()
    {
        _client.revokeAccess().addOnCompleteListener( task -> signedOut( DISCONNECT_SUCCESS ) );
        return true;
    }

    /**
     * The signed-in user as a JSON object, or null when no one is signed in.
     */
    public String getUserJSONString()
    {
        if (_account == null) return null;
        return new JSONObject( Collections.singletonMap( "email", _account.getEmail() ) ).toString();
    }

    /**
     * Gets the token for the space-separated scopes on another thread, for the given account or,
     * when that is null, the signed-in one, and dispatches it or the failure as an event.
     */
    public boolean getToken( final String scopes, Account account )
    {
        // An explicit account wins; with none, the signed-in account is used, and with neither the
        // target stays null. The choice is made on the calling thread, so a later sign-out does
        // not change it.
        final Account target = (account == null && _account != null) ? _account.getAccount() : account;
        final Activity activity = _context.getActivity();
        new Thread( () -> {
            try
            {
                // The scope string becomes "oauth2:" plus the scopes, so "email profile" gives
                // "oauth2:email profile"; the event is dispatched from this worker thread.
                _context.dispatchEvent( GET_TOKEN_SUCCESS, GoogleAuthUtil.getToken( activity, target, "oauth2:" + scopes ) );
            }
            catch (Exception e)
            {
                // Any failure sends its message as data, e.g. "no token for oauth2:drive" in the
                // test.
                _context.dispatchEvent( GET_TOKEN_FAILED, e.getMessage() );
            }
        } ).start();
        return true;
    }


    private void handleSignIn( Task<GoogleSignInAccount> task )
    {
        try
        {
            // getResult throws ApiException carrying the status when the task failed; on failure
            // _account keeps whatever it held.
            _account = task.getResult( ApiException.class );
            _context.dispatchEvent( SIGN_IN_SUCCESS, getUserJSONString() );
        }
        catch (ApiException e)
        {
            Logger.d( TAG, "sign-in failed: %d", e.getStatusCode() );
            // Only SIGN_IN_CANCELLED maps to the cancelled code and anything else to failed; the
            // data is the status as a decimal string, as in "signIn:failed 4".
            _context.dispatchEvent( e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_CANCELLED ? SIGN_IN_CANCELLED : SIGN_IN_FAILED,
                    String.valueOf( e.getStatusCode() ) );
        }
    }

    private void signedOut( String code )
    {
        // Cleared before dispatch, so isSignedIn already answers false when AIR gets the code; the
        // data is an empty string.
        _account = null;
        _context.dispatchEvent( code, "" );
    }


    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        // Other request codes are ignored; a cancelled chooser reaches handleSignIn as a failed
        // task.
        if (requestCode == REQUEST_SIGN_IN)
        {
            handleSignIn( GoogleSignIn.getSignedInAccountFromIntent( data ) );
        }
    }

    @Override
    public void onStart() { }

    @Override
    public void onStop() { }

    @Override
    public void onPause() { }

    @Override
    public void onRestart() { }

    @Override
    public void onDestroy() { }

    @Override
    public void onResume() { }

    @Override
    public void onConfigurationChanged( Configuration newConfig ) { }
}
