// Stand-in for Google Play services (the sign-in service and Play services can't be had here):
// the sign-in result names one of the device's Google accounts, chosen by the user; the last
// signed-in account is remembered until sign-out or revoking.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn
{
    static GoogleSignInAccount lastSignedIn;

    public static GoogleSignInClient getClient( Activity activity, GoogleSignInOptions options )
    {
        return new GoogleSignInClient();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent( Intent data )
    {
        String name = data == null ? null : data.getStringExtra( AccountManager.KEY_ACCOUNT_NAME );
        if (name == null) return new Task<>( null, new ApiException( GoogleSignInStatusCodes.SIGN_IN_CANCELLED ) );
        lastSignedIn = new GoogleSignInAccount( new Account( name, GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE ) );
        return new Task<>( lastSignedIn, null );
    }
}
