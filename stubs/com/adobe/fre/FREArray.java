// Stand-in for the AIR runtime's FREArray (the runtime is a host that can't be had here).
package com.adobe.fre;

public class FREArray extends FREObject
{
    private FREArray( FREObject[] elements )
    {
        super( elements );
    }

    public static FREArray newArray( int numElements ) throws FREWrongThreadException
    {
        return new FREArray( new FREObject[numElements] );
    }

    public long getLength()
    {
        return ((FREObject[]) value).length;
    }

    public FREObject getObjectAt( long index )
    {
        return ((FREObject[]) value)[(int) index];
    }

    public void setObjectAt( long index, FREObject element )
    {
        ((FREObject[]) value)[(int) index] = element;
    }
}
