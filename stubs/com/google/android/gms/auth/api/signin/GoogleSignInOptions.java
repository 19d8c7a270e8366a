// Stand-in for Google Play services (the sign-in service and Play services can't be had here):
// a plain one, as no sign-in service is here to read the options.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions
{
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder
    {
        public Builder( GoogleSignInOptions options )
        {
        }

        public Builder requestEmail()
        {
            return this;
        }

        public Builder requestProfile()
        {
            return this;
        }

        public Builder requestScopes( Scope scope, Scope... scopes )
        {
            return this;
        }

        public Builder requestIdToken( String serverClientId )
        {
            return this;
        }

        public Builder requestServerAuthCode( String serverClientId )
        {
            return this;
        }

        public GoogleSignInOptions build()
        {
            return new GoogleSignInOptions();
        }
    }
}
