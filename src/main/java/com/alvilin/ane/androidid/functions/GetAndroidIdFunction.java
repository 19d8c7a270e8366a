/*
 * Returns the device's Settings.Secure ANDROID_ID string to AIR as an FREObject, read through the
 * calling activity's content resolver. It returns null after a wrong-thread error.
 */
package com.alvilin.ane.androidid.functions;

import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class GetAndroidIdFunction implements FREFunction {
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		try {
			return FREObject.newObject(
				    Settings.Secure.getString(
				    	context.getActivity().getContentResolver(), 
				    	Settings.Secure.ANDROID_ID
				    )
				);
		} catch (FREWrongThreadException e) {
			// Ignore
		}
		return null;
    }
}
