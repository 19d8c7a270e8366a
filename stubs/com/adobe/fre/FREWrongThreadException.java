// Stand-in for the AIR runtime's FREWrongThreadException (the runtime is a host that can't be had here).
package com.adobe.fre;

public class FREWrongThreadException extends Exception
{
    public FREWrongThreadException( String message )
    {
        super( message );
    }
}
