// Stand-in for the AppsFlyer tracking library (an ad-attribution service that can't be had here):
// it remembers whether tracking was started, and with which key; it counts as stopped until then.
package com.appsflyer;

import android.app.Application;

public class AppsFlyerLib
{
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private boolean started;
    private String devKey;

    public static AppsFlyerLib getInstance()
    {
        return instance;
    }

    public void startTracking( Application application )
    {
        started = true;
    }

    public void startTracking( Application application, String key )
    {
        devKey = key;
        startTracking( application );
    }

    public boolean isTrackingStopped()
    {
        return !started;
    }
}
