// Stand-in for the AIR runtime's own activity (the runtime is a host that can't be had here): it
// shows the runtime's surface, hands its results, states and configuration changes to the
// wrapper's listeners, and keeps the status events that reach it for the host to print.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class HostActivity extends Activity
{
    public final List<String> statusEvents = new ArrayList<>();

    private final AndroidActivityWrapper wrapper = AndroidActivityWrapper.GetAndroidActivityWrapper();

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        wrapper.setActivity( this );
        setContentView( new AIRWindowSurfaceView( this ) );
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        wrapper.onStateChanged( AndroidActivityWrapper.ActivityState.STARTED );
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        wrapper.onStateChanged( AndroidActivityWrapper.ActivityState.RESTARTED );
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        wrapper.onStateChanged( AndroidActivityWrapper.ActivityState.RESUMED );
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        wrapper.onStateChanged( AndroidActivityWrapper.ActivityState.PAUSED );
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        wrapper.onStateChanged( AndroidActivityWrapper.ActivityState.STOPPED );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        wrapper.onStateChanged( AndroidActivityWrapper.ActivityState.DESTROYED );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );
        wrapper.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig )
    {
        super.onConfigurationChanged( newConfig );
        wrapper.onConfigurationChanged( newConfig );
    }
}
