// Stand-in for the AIR runtime's AndroidActivityWrapper (the runtime is a host that can't be had
// here): keeps the host activity and the listeners that the host activity hands its events to.
package com.adobe.air;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one shared instance holding the host activity and two listener lists; HostActivity's
 * callbacks are passed to each listener by iterating over a copy of the list, so a listener can
 * remove itself during a call.
 */
public class AndroidActivityWrapper
{
    public enum ActivityState { STARTED, RESTARTED, RESUMED, PAUSED, STOPPED, DESTROYED }

    private static final AndroidActivityWrapper wrapper = new AndroidActivityWrapper();

    private Activity activity;
    private final List<ActivityResultCallback> resultListeners = new ArrayList<>();
    private final List<StateChangeCallback> stateListeners = new ArrayList<>();

    public static AndroidActivityWrapper GetAndroidActivityWrapper()
    {
        return wrapper;
    }

    public Activity getActivity()
    {
        return activity;
    }

    void setActivity( Activity activity )
    {
        this.activity = activity;
    }

    public void addActivityResultListener( ActivityResultCallback listener )
    {
        resultListeners.add( listener );
    }

    public void removeActivityResultListener( ActivityResultCallback listener )
    {
        resultListeners.remove( listener );
    }

    public void addActivityStateChangeListner( StateChangeCallback listener )
    {
        stateListeners.add( listener );
    }

    public void removeActivityStateChangeListner( StateChangeCallback listener )
    {
        stateListeners.remove( listener );
    }

    void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        for (ActivityResultCallback listener : new ArrayList<>( resultListeners ))
            listener.onActivityResult( requestCode, resultCode, data );
    }

    void onStateChanged( ActivityState state )
    {
        for (StateChangeCallback listener : new ArrayList<>( stateListeners ))
            listener.onActivityStateChanged( state );
    }

    void onConfigurationChanged( Configuration newConfig )
    {
        for (StateChangeCallback listener : new ArrayList<>( stateListeners ))
            listener.onConfigurationChanged( newConfig );
    }
}
