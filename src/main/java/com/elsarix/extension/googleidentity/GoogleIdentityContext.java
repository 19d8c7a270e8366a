/*
 * Connects an AIR native extension to the host Android activity. The constructor subscribes to the
 * AIR activity wrapper for activity results and lifecycle changes, and each callback is passed on
 * to a list of ActivityStateListener objects. getFunctions maps the names called from ActionScript
 * to FREFunction handlers, which reach the controller through controller(). That controller is
 * created on first use and then added as a listener. dispose unhooks the wrapper callbacks and
 * disposes the controller.
 */
package com.elsarix.extension.googleidentity;

import android.content.Intent;
import android.content.res.Configuration;

import com.adobe.air.ActivityResultCallback;
import com.adobe.air.AndroidActivityWrapper;
import com.adobe.air.StateChangeCallback;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.core.ActivityStateListener;
import com.elsarix.core.utils.DebugUtil;
import com.elsarix.core.utils.IActivityResultExtensionContext;
import com.elsarix.extension.googleidentity.controller.GoogleIdentityController;
import com.elsarix.extension.googleidentity.functions.DisconnectFunction;
import com.elsarix.extension.googleidentity.functions.GetTokenFunction;
import com.elsarix.extension.googleidentity.functions.GetUserFunction;
import com.elsarix.extension.googleidentity.functions.ImplementationFunction;
import com.elsarix.extension.googleidentity.functions.IsSignedInFunction;
import com.elsarix.extension.googleidentity.functions.IsSupportedFunction;
import com.elsarix.extension.googleidentity.functions.SetupFunction;
import com.elsarix.extension.googleidentity.functions.SignInFunction;
import com.elsarix.extension.googleidentity.functions.SignInSilentlyFunction;
import com.elsarix.extension.googleidentity.functions.SignOutFunction;
import com.elsarix.extension.googleidentity.functions.VersionFunction;
import com.elsarix.extension.googleidentity.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoogleIdentityContext extends FREContext
        implements IActivityResultExtensionContext, ActivityResultCallback, StateChangeCallback
{
    public static final String TAG = "GoogleIdentityContext";

    public boolean enabled = true;


    /**
     * Created on the first call to controller() and reset to null by dispose, so a later call
     * builds and registers a fresh one.
     */
    private GoogleIdentityController _controller = null;

    /**
     * Set in the constructor and nulled by dispose; the null check there means a second dispose
     * does not unregister again.
     */
    private AndroidActivityWrapper   _aaw;

    /**
     * Listeners are called in registration order; registerActivityStateListener keeps each one in
     * the list at most once.
     */
    private ArrayList<ActivityStateListener> _listeners;



    public GoogleIdentityContext()
    {
        _aaw = AndroidActivityWrapper.GetAndroidActivityWrapper();
        _aaw.addActivityResultListener( this );
        _aaw.addActivityStateChangeListner( this );

        _listeners = new ArrayList<ActivityStateListener>();
    }

    @Override
    public void dispose()
    {
        // The list is cleared first so no forwarded callback reaches the controller while it is
        // being torn down.
        _listeners.clear();
        if (_aaw != null)
        {
            _aaw.removeActivityResultListener( this );
            _aaw.removeActivityStateChangeListner( this );
            _aaw = null;
        }
        if (_controller != null)
        {
            _controller.dispose();
            _controller = null;
        }

    }


    @Override
    public Map<String, FREFunction> getFunctions()
    {
        // A new map is built on every call; its keys are the names the ActionScript side uses to
        // invoke each function.
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();

        functions.put( "isSupported", new IsSupportedFunction() );
        functions.put( "version", new VersionFunction() );
        functions.put( "implementation", new ImplementationFunction() );

        functions.put( "setup", new SetupFunction() );
        functions.put( "isSignedIn", new IsSignedInFunction() );
        functions.put( "signIn", new SignInFunction() );
        functions.put( "signInSilently", new SignInSilentlyFunction() );
        functions.put( "signOut", new SignOutFunction() );
        functions.put( "getUser", new GetUserFunction() );
        functions.put( "disconnect", new DisconnectFunction() );
        functions.put( "getToken", new GetTokenFunction() );

        return functions;
    }



    public GoogleIdentityController controller()
    {
        // Lazy creation: registering here is what makes the controller receive the activity
        // results and lifecycle events forwarded below.
        if (_controller == null)
        {
            _controller = new GoogleIdentityController( this );
            registerActivityStateListener( _controller );
        }
        return _controller;
    }



    @Override
    public void dispatchEvent( String code, String data )
    {
        // Any exception from the asynchronous dispatch is discarded, so the caller never sees a
        // failure and that event is simply lost.
        try
        {
            dispatchStatusEventAsync( code, data );
        }
        catch (Exception e)
        {

        }
    }




    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        Logger.d( TAG, "onActivityResult( %d, %d, %s )", requestCode, resultCode, (data == null ? "null" : DebugUtil.bundleToString(data.getExtras())) );

        // Each registered listener sees every result and checks requestCode itself, since nothing
        // here filters by code.
        for (ActivityStateListener listener : _listeners)
        {
            listener.onActivityResult( requestCode, resultCode, data );
        }
    }


    @Override
    public void onActivityStateChanged( AndroidActivityWrapper.ActivityState state )
    {
        Logger.d( TAG, "onActivityStateChanged( %s ) %s", state.name(), getActivity().getIntent().getAction() );
        // An exception from one listener ends the loop, so later listeners miss this state change,
        // and the exception is discarded.
        try {
            for (ActivityStateListener listener : _listeners)
            {
                // Each wrapper state calls its matching listener method; a state not listed here
                // produces no call.
                switch (state)
                {
                    case STARTED:
                        listener.onStart();
                        break;
                    case STOPPED:
                        listener.onStop();
                        break;
                    case PAUSED:
                        listener.onPause();
                        break;
                    case RESTARTED:
                        listener.onRestart();
                        break;
                    case DESTROYED:
                        listener.onDestroy();
                        break;
                    case RESUMED:
                        listener.onResume();
                        break;
                }
            }
        } catch(Exception e) {}
    }


    @Override
    public void onConfigurationChanged( Configuration newConfig )
    {
        Logger.d( TAG, "onConfigurationChanged()" );

        // There is no try here, so an exception from a listener propagates back to the wrapper.
        for (ActivityStateListener listener : _listeners)
        {
            listener.onConfigurationChanged( newConfig );
        }
    }


    @Override
    public void startActivityForResult( Intent intent, int requestCode )
    {
        Logger.d( TAG, "startActivityForResult( %s, %d )", intent.getAction(), requestCode );
        try
        {
            // The result returns through the wrapper to onActivityResult above with the same
            // requestCode, and from there goes to the listeners.
            getActivity().startActivityForResult( intent, requestCode );
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void registerActivityStateListener( ActivityStateListener listener )
    {
        try
        {
            // The contains check uses equals, so registering the same listener twice leaves a
            // single entry.
            if (!_listeners.contains( listener ))
            {
                _listeners.add( listener );
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void unregisterActivityStateListener( ActivityStateListener listener )
    {
        try
        {
            // Removing a listener that was never registered is a no-op.
            if (_listeners.contains( listener ))
            {
                _listeners.remove( listener );
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

}
