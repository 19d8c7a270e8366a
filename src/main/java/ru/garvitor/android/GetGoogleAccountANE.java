/*
 * Acts as the AIR native extension entry point: the runtime calls initialize, asks createContext
 * for context objects, and finally calls dispose.
 */
package ru.garvitor.android;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GetGoogleAccountANE implements FREExtension
{
	public static final String TAG = "GetGoogleAccountANE";
	
	public static Context appContext;
	public static FREContext extensionContext;
	public FREContext createContext( String extensionType )
	{
		// The extension type argument is ignored, so every request gets a fresh context of the
		// same kind.
		return new GetGoogleAccountANEContext();
	}

	public void dispose()
	{
		Log.d( TAG, "Extension disposed." );
		appContext = null;
		extensionContext = null;
	}

	public void initialize()
	{
		Log.d( TAG, "Extension initialized." );
	}

}
