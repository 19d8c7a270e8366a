package com.appsflyer.adobeair.functions;

import android.app.Application;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adobeair.AppsFlyerContext;

public class StartTracking implements FREFunction 
{
	/**
	 * Starts AppsFlyer tracking, using the dev key passed as the first
	 * argument when there is one, and stores that key in the context.
	 * */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Only works when the runtime created an AppsFlyerContext; any other context type throws
		// here, outside the try.
		AppsFlyerContext ctx = (AppsFlyerContext) context;
		
		// Receive the Application API Key that we are going to use through AIR
		String devKey = null;

		// A missing first argument throws inside this try, so devKey stays null and tracking
		// starts without a key.
		try {
			devKey = args[0].getAsString();
		} 
        catch (Exception e) {
            e.printStackTrace();
        }
		
		// Instanciate AppsFlyerLib
		AppsFlyerLib lib = AppsFlyerLib.getInstance();
        Application app = ctx.getActivity().getApplication();

        if(devKey == null) {
            lib.startTracking(app);
        }
        else {
            lib.startTracking(app, devKey);
        }
		
		// The stored key is null whenever no key could be read.
		ctx.setDevKey(devKey);
		
		return null;
	}

}
