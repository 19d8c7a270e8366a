package com.elsarix.core;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * Receives the activity results, lifecycle states and configuration changes that an extension
 * context hands on.
 */
public interface ActivityStateListener
{
    void onActivityResult( int requestCode, int resultCode, Intent data );

    void onStart();

    void onStop();

    void onPause();

    void onRestart();

    void onDestroy();

    void onResume();

    void onConfigurationChanged( Configuration newConfig );
}
