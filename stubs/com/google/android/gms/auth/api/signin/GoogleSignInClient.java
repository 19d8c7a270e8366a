// Stand-in for Google Play services (the sign-in service and Play services can't be had here):
// signing in asks the user to choose one of the device's Google accounts.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient
{
    public Intent getSignInIntent()
    {
        return AccountManager.newChooseAccountIntent( null, null, new String[] { GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE }, null, null, null, null );
    }

    public Task<GoogleSignInAccount> silentSignIn()
    {
        GoogleSignInAccount account = GoogleSignIn.lastSignedIn;
        if (account == null) return new Task<>( null, new ApiException( GoogleSignInStatusCodes.SIGN_IN_REQUIRED ) );
        return new Task<>( account, null );
    }

    public Task<Void> signOut()
    {
        GoogleSignIn.lastSignedIn = null;
        return new Task<>( null, null );
    }

    public Task<Void> revokeAccess()
    {
        return signOut();
    }
}
