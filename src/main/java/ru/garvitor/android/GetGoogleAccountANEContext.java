/*
 * Offers AIR one function, getGoogleAccountsString, through a map built afresh on each
 * getFunctions call; the context holds no state, so dispose has nothing to release.
 */
package ru.garvitor.android;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

import ru.garvitor.android.functions.GetGoogleAccountsString;

public class GetGoogleAccountANEContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put( "getGoogleAccountsString", new GetGoogleAccountsString() );
		return functionMap;
	}

	@Override
	public void dispose()
	{
	}
}
