// Stand-in for the AIR runtime's FRENoSuchName (the runtime is a host that can't be had here).
package com.adobe.fre;

public class FRENoSuchName extends Exception
{
    public FRENoSuchName( String message )
    {
        super( message );
    }
}
