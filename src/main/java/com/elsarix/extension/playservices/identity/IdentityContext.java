/*
 * Offers AIR isSupported, version and implementation in a map rebuilt on each getFunctions call.
 * VERSION and IMPLEMENTATION are public so tests can compare the function results against them,
 * and dispose has nothing to release.
 */
package com.elsarix.extension.playservices.identity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.playservices.identity.functions.ImplementationFunction;
import com.elsarix.extension.playservices.identity.functions.IsSupportedFunction;
import com.elsarix.extension.playservices.identity.functions.VersionFunction;

import java.util.HashMap;
import java.util.Map;

public class IdentityContext extends FREContext
{
	public static final String VERSION = "1.0";
	public static final String IMPLEMENTATION = "Android";


	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put( "isSupported", new IsSupportedFunction() );
		functions.put( "version", new VersionFunction() );
		functions.put( "implementation", new ImplementationFunction() );
		return functions;
	}

	@Override
	public void dispose()
	{
	}
}
