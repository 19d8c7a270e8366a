package com.elsarix.core.utils;

import com.adobe.fre.FREArray;
import com.adobe.fre.FRETypeMismatchException;

public class FREUtils
{
    /**
     * Reads each element of an AIR array as a string; an element that is no string throws.
     */
    public static String[] GetObjectAsArrayOfStrings( FREArray array ) throws FRETypeMismatchException
    {
        String[] strings = new String[(int) array.getLength()];
        for (int i = 0; i < strings.length; i++)
        {
            strings[i] = array.getObjectAt( i ).getAsString();
        }
        return strings;
    }
}
