/*
 * Returns a new AppsFlyerContext whatever context type is asked for; initialize and dispose do
 * nothing.
 */
package com.appsflyer.adobeair;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AppsFlyerExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new AppsFlyerContext();
	}

	@Override
	public void initialize() {
	}

	@Override
	public void dispose() {
	}
}
