/*
 * Logs a failed function's exception with its stack trace at error level under one fixed tag.
 */
package com.elsarix.extension.googleidentity.utils;

import android.util.Log;

public class Errors
{
    public static final String TAG = "GoogleIdentity";

    public static void handleException( Exception e )
    {
        Log.e( TAG, "A function failed", e );
    }
}
