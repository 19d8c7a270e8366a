// Stand-in for the AIR runtime's FRETypeMismatchException (the runtime is a host that can't be had here).
package com.adobe.fre;

public class FRETypeMismatchException extends Exception
{
    public FRETypeMismatchException( String message )
    {
        super( message );
    }
}
