// Stand-in for Google Play services (the sign-in service and Play services can't be had here).
package com.google.android.gms.common.api;

public final class Scope
{
    public Scope( String scopeUri )
    {
    }
}
