/*
 * Plays a script against a Robolectric HostActivity, one line at a time. Account, token and
 * androidid lines set up the device. A result line answers the next activity started for result.
 * Any other line names an extension class, a function and JSON arguments to call. Extensions are
 * built on first use and kept, with one context each, until the script ends; then they are
 * disposed along with the activity. After each call or result, the main looper is pumped and the
 * queued status events are printed.
 */
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.adobe.air.HostActivity;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The example: does the AIR runtime's part for the script named by -Dscript (see README.md), on a
 * device with Google Play services, and prints each line, what each call returns and each status
 * event.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost
{
    private final Map<FREExtension, FREContext> loaded = new LinkedHashMap<>();
    private HostActivity activity;

    @Test
    public void run() throws Exception
    {
        ActivityController<HostActivity> controller = Robolectric.buildActivity( HostActivity.class ).setup();
        activity = controller.get();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf( activity.getPackageManager() ).installPackage( playServices );
        AccountManager accounts = AccountManager.get( activity );
        Map<String, FREExtension> extensions = new LinkedHashMap<>();

        for (String line : Files.readAllLines( Paths.get( System.getProperty( "script" ) ) ))
        {
            String[] words = line.trim().split( " ", 3 );
            if (line.isBlank() || line.startsWith( "#" )) continue;
            switch (words[0])
            {
                case "account":
                    accounts.addAccountExplicitly( new Account( words[1], "com.google" ), null, null );
                    break;
                case "token":
                    // The token is the last word and the type is everything before it, so in that
                    // example the type is "oauth2:email profile" and the token "tok".
                    int last = words[2].lastIndexOf( ' ' );
                    accounts.setAuthToken( new Account( words[1], "com.google" ), words[2].substring( 0, last ), words[2].substring( last + 1 ) );
                    break;
                case "androidid":
                    Settings.Secure.putString( activity.getContentResolver(), Settings.Secure.ANDROID_ID, words[1] );
                    break;
                case "result":
                    // A result line needs an activity waiting for its result; with none pending,
                    // started is null and the line fails.
                    ShadowActivity.IntentForResult started = shadowOf( activity ).getNextStartedActivityForResult();
                    Intent data = null;
                    // The optional JSON object becomes string extras on the result data; without
                    // it the data is null.
                    if (words.length > 2)
                    {
                        data = new Intent();
                        JSONObject extras = new JSONObject( words[2] );
                        for (Iterator<String> keys = extras.keys(); keys.hasNext(); )
                        {
                            String key = keys.next();
                            data.putExtra( key, extras.getString( key ) );
                        }
                    }
                    // Echoed before delivery; the continue below skips the echo at the loop's end,
                    // so the line prints once.
                    System.out.println( line );
                    shadowOf( activity ).receiveResult( started.intent, Integer.parseInt( words[1] ), data );
                    printEvents();
                    continue;
                default:
                    FREExtension extension = extensions.get( words[0] );
                    if (extension == null)
                    {
                        // On the first use of a class name, the class is built through its
                        // no-argument constructor, initialized and given one context of empty
                        // type, which later lines reuse.
                        extension = (FREExtension) Class.forName( words[0] ).getDeclaredConstructor().newInstance();
                        extension.initialize();
                        loaded.put( extension, extension.createContext( "" ) );
                        extensions.put( words[0], extension );
                    }
                    FREContext context = loaded.get( extension );
                    JSONArray args = new JSONArray( words.length > 2 ? words[2] : "[]" );
                    FREObject[] freArgs = new FREObject[args.length()];
                    for (int i = 0; i < freArgs.length; i++) freArgs[i] = toFRE( args.get( i ) );
                    // An unknown function name makes the map lookup null and the call fails; a
                    // null result prints as "null".
                    System.out.println( line + " -> " + context.getFunctions().get( words[1] ).call( context, freArgs ) );
                    printEvents();
                    continue;
            }
            // Only the account, token and androidid lines reach this echo, and they print no
            // events.
            System.out.println( line );
        }

        for (Map.Entry<FREExtension, FREContext> entry : loaded.entrySet())
        {
            entry.getValue().dispose();
            entry.getKey().dispose();
        }
        controller.pause().stop().destroy();
    }

    /** Delivers the status events that the last line caused, waiting briefly for other threads. */
    private void printEvents() throws InterruptedException
    {
        // Twenty idle-and-sleep rounds give threads such as a token fetch about 200 ms to post
        // events. Unlike AirTest.events, this never stops early, and the idle after the loop
        // catches anything posted during the last sleep.
        for (int i = 0; i < 20; i++)
        {
            ShadowLooper.idleMainLooper();
            Thread.sleep( 10 );
        }
        ShadowLooper.idleMainLooper();
        // Cleared after printing, so each line shows only the events since the previous one.
        activity.statusEvents.forEach( System.out::println );
        activity.statusEvents.clear();
    }

    /**
     * Converts parsed JSON into AIR objects: strings and booleans as they are, every number as a
     * double (2 becomes 2.0), and arrays and objects element by element through recursion.
     */
    private static FREObject toFRE( Object value ) throws Exception
    {
        if (value instanceof String) return FREObject.newObject( (String) value );
        if (value instanceof Boolean) return FREObject.newObject( (Boolean) value );
        if (value instanceof Number) return FREObject.newObject( ((Number) value).doubleValue() );
        if (value instanceof JSONArray)
        {
            JSONArray array = (JSONArray) value;
            FREArray freArray = FREArray.newArray( array.length() );
            for (int i = 0; i < array.length(); i++) freArray.setObjectAt( i, toFRE( array.get( i ) ) );
            return freArray;
        }
        // Anything left is cast to a JSON object, so a JSON null argument fails here.
        JSONObject object = (JSONObject) value;
        FREObject freObject = FREObject.newObject( "Object", null );
        for (Iterator<String> keys = object.keys(); keys.hasNext(); )
        {
            String key = keys.next();
            freObject.setProperty( key, toFRE( object.get( key ) ) );
        }
        return freObject;
    }
}
