/*
 * Gives AIR a single function, getAndroidId, in a map built afresh on each getFunctions call; the
 * context keeps no state, so dispose has nothing to release.
 */
package com.alvilin.ane.androidid;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.alvilin.ane.androidid.functions.GetAndroidIdFunction;

import java.util.HashMap;
import java.util.Map;

public class AndroidIdContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("getAndroidId", new GetAndroidIdFunction());
		return functionMap;
	}

	@Override
	public void dispose() {
	}
}
