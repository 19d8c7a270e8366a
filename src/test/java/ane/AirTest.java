/*
 * Base for the extension tests. Each test gets a HostActivity taken through setup. load creates
 * the context, call runs a function by name as a string, and events drains status events after
 * pumping the main looper. The context, not the extension, is disposed after each test.
 */
package ane;

import com.adobe.air.HostActivity;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Loads an extension in the host activity and calls its functions as the AIR runtime does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AirTest
{
    protected HostActivity activity;
    /**
     * Set by load, which replaces it without disposing the old one, so a test that loads twice
     * disposes the first itself.
     */
    protected FREContext context;

    @Before
    public void startHost()
    {
        activity = Robolectric.buildActivity( HostActivity.class ).setup().get();
    }

    @After
    public void disposeContext()
    {
        if (context != null) context.dispose();
    }

    protected void load( FREExtension extension )
    {
        extension.initialize();
        context = extension.createContext( "" );
    }

    protected String call( String function, FREObject... args )
    {
        return String.valueOf( context.getFunctions().get( function ).call( context, args ) );
    }

    /** The status events sent so far, waiting up to two seconds for the first. */
    protected List<String> events() throws InterruptedException
    {
        ShadowLooper.idleMainLooper();
        // Stops at the first queued event, so events posted later go to the next call; 200 rounds
        // of 10 ms give the two seconds.
        for (int i = 0; i < 200 && activity.statusEvents.isEmpty(); i++)
        {
            Thread.sleep( 10 );
            ShadowLooper.idleMainLooper();
        }
        List<String> events = new ArrayList<>( activity.statusEvents );
        activity.statusEvents.clear();
        return events;
    }
}
