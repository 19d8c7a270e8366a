/*
 * Wraps the IdentityContext.VERSION constant in an FREObject, without reading the context or the
 * arguments.
 */
package com.elsarix.extension.playservices.identity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.playservices.identity.IdentityContext;

/**
 * Returns the version string of the ANE
 */
public class VersionFunction implements FREFunction
{
	public static String TAG = "VersionFunction";


	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			return FREObject.newObject( IdentityContext.VERSION );
		}
		catch (FREWrongThreadException e)
		{
		}
		// A wrong-thread exception is swallowed without logging, so the caller receives null
		// instead of the version.
		return null;
	}

}
