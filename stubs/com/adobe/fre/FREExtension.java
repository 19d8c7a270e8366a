// Stand-in for the AIR runtime's FREExtension (the runtime is a host that can't be had here).
package com.adobe.fre;

public interface FREExtension
{
    void initialize();

    FREContext createContext( String contextType );

    void dispose();
}
