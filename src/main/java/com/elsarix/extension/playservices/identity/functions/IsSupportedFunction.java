/*
 * Always reports support by returning true, whatever the context or arguments.
 */
package com.elsarix.extension.playservices.identity.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class IsSupportedFunction implements FREFunction
{
	public static String TAG = "IsSupportedFunction";


	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			return FREObject.newObject(true);
		}
		catch (FREWrongThreadException e)
		{
		}
		// Null is returned only when creating the boolean object throws a wrong-thread exception.
		return null;
	}

}
