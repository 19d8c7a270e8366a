// Stand-in for Google Play services (the sign-in service and Play services can't be had here):
// a token is the device account store's auth token for that account and scope.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;

public final class GoogleAuthUtil
{
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    public static String getToken( Context context, Account account, String scope ) throws IOException, GoogleAuthException
    {
        String token = AccountManager.get( context ).peekAuthToken( account, scope );
        if (token == null) throw new GoogleAuthException( "no token for " + scope );
        return token;
    }
}
