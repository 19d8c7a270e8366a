/*
 * Offers AIR startTracking and isTrackingStopped through a map rebuilt on each getFunctions call,
 * and keeps the dev key that setDevKey stores; dispose does nothing.
 */
package com.appsflyer.adobeair;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.appsflyer.adobeair.functions.IsTrackingStopped;
import com.appsflyer.adobeair.functions.StartTracking;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerContext extends FREContext {

	private String devKey;

	public void setDevKey(String devKey) {
		this.devKey = devKey;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("startTracking", new StartTracking());
		functionMap.put("isTrackingStopped", new IsTrackingStopped());
		return functionMap;
	}

	@Override
	public void dispose() {
	}
}
