package com.elsarix.core.utils;

import android.content.Intent;

import com.elsarix.core.ActivityStateListener;

/**
 * An extension context that dispatches events to AIR, starts activities and hands their results to
 * registered listeners.
 */
public interface IActivityResultExtensionContext
{
    void dispatchEvent( String code, String data );

    void startActivityForResult( Intent intent, int requestCode );

    void registerActivityStateListener( ActivityStateListener listener );

    void unregisterActivityStateListener( ActivityStateListener listener );
}
