// Stand-in for the AIR runtime's FREContext (the runtime is a host that can't be had here):
// the activity is the host's, and status events go to the host activity on the main thread.
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.HostActivity;

import java.util.Map;

public abstract class FREContext
{
    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity()
    {
        return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
    }

    public void dispatchStatusEventAsync( final String code, final String level )
    {
        final HostActivity host = (HostActivity) getActivity();
        new Handler( Looper.getMainLooper() ).post( () -> host.statusEvents.add( "event " + code + " " + level ) );
    }
}
