package com.elsarix.core.utils;

import android.os.Bundle;

public class DebugUtil
{
    /**
     * Lists a bundle's entries as "{ key=value ... }"; a null bundle gives "null".
     */
    public static String bundleToString( Bundle bundle )
    {
        if (bundle == null) return "null";
        StringBuilder text = new StringBuilder( "{" );
        for (String key : bundle.keySet())
        {
            text.append( ' ' ).append( key ).append( '=' ).append( bundle.get( key ) );
        }
        return text.append( " }" ).toString();
    }
}
