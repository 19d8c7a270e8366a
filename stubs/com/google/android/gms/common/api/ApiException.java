// Stand-in for Google Play services (the sign-in service and Play services can't be had here).
package com.google.android.gms.common.api;

public class ApiException extends Exception
{
    private final int statusCode;

    public ApiException( int statusCode )
    {
        super( String.valueOf( statusCode ) );
        this.statusCode = statusCode;
    }

    public int getStatusCode()
    {
        return statusCode;
    }
}
