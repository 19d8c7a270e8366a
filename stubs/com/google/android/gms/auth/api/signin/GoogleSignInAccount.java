// Stand-in for Google Play services (the sign-in service and Play services can't be had here):
// a signed-in account is one of the device's own Google accounts.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount
{
    private final Account account;

    GoogleSignInAccount( Account account )
    {
        this.account = account;
    }

    public Account getAccount()
    {
        return account;
    }

    public String getEmail()
    {
        return account.name;
    }
}
