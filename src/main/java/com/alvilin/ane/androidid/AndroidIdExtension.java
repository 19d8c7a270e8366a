/*
 * Creates an AndroidIdContext for any context type requested; initialize and dispose do nothing.
 */
package com.alvilin.ane.androidid;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AndroidIdExtension implements FREExtension {

	@Override
	public FREContext createContext(String contextType) {
		return new AndroidIdContext();
	}

	@Override
	public void initialize() {
	}

	@Override
	public void dispose() {
	}
}
