// Stand-in for the AIR runtime's FREFunction (the runtime is a host that can't be had here).
package com.adobe.fre;

public interface FREFunction
{
    FREObject call( FREContext context, FREObject[] args );
}
