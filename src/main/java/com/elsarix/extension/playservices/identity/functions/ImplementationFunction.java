/*
 * Wraps the IdentityContext.IMPLEMENTATION constant in an FREObject for ActionScript; the context
 * and arguments are not used.
 */
package com.elsarix.extension.playservices.identity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.playservices.identity.IdentityContext;

public class ImplementationFunction implements FREFunction
{
	public static String TAG = "ImplementationFunction";


	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			return FREObject.newObject( IdentityContext.IMPLEMENTATION );
		}
		catch (FREWrongThreadException e)
		{
		}
		// A wrong-thread exception is dropped without handling or logging, leaving null as the
		// result.
		return null;
	}

}
