// Stand-in for Google Play services (the sign-in service and Play services can't be had here).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInStatusCodes
{
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SIGN_IN_CANCELLED = 12501;
}
