// Stand-in for the AIR runtime's FREObject (the runtime is a host that can't be had here):
// an ActionScript value, held as a Java value; an object's properties are held in a map.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject
{
    final Object value;

    FREObject( Object value )
    {
        this.value = value;
    }

    public static FREObject newObject( String value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( int value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( double value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    public static FREObject newObject( boolean value ) throws FREWrongThreadException
    {
        return new FREObject( value );
    }

    /** A new object of the class named; the stand-in makes a plain Object, whatever the name. */
    public static FREObject newObject( String className, FREObject[] constructorArgs ) throws FREWrongThreadException
    {
        return new FREObject( new HashMap<String, FREObject>() );
    }

    public String getAsString() throws FRETypeMismatchException
    {
        return as( String.class );
    }

    public int getAsInt() throws FRETypeMismatchException
    {
        return as( Number.class ).intValue();
    }

    public boolean getAsBool() throws FRETypeMismatchException
    {
        return as( Boolean.class );
    }

    public FREObject getProperty( String name ) throws FRETypeMismatchException, FRENoSuchName
    {
        Map<?, ?> properties = as( Map.class );
        if (!properties.containsKey( name )) throw new FRENoSuchName( name );
        return (FREObject) properties.get( name );
    }

    @SuppressWarnings("unchecked")
    public void setProperty( String name, FREObject propertyValue ) throws FRETypeMismatchException
    {
        as( Map.class ).put( name, propertyValue );
    }

    private <T> T as( Class<T> type ) throws FRETypeMismatchException
    {
        if (!type.isInstance( value )) throw new FRETypeMismatchException( value + " is no " + type.getSimpleName() );
        return type.cast( value );
    }

    @Override
    public String toString()
    {
        return String.valueOf( value );
    }
}
