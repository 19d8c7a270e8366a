/*
 * Reports to AIR, as a boolean FREObject, whether the tracking library's singleton says tracking
 * is stopped. Any exception is printed and null is returned instead.
 */
package com.appsflyer.adobeair.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.appsflyer.AppsFlyerLib;

public class IsTrackingStopped implements FREFunction {

	@Override
	public FREObject call(FREContext ctx, FREObject[] argv) {
		
		try{			
		 		
			boolean trackingStopped = AppsFlyerLib.getInstance().isTrackingStopped();
			return FREObject.newObject(trackingStopped);
		
		}catch(Exception e){
            e.printStackTrace();
        }
		
		return null;

	}

}
