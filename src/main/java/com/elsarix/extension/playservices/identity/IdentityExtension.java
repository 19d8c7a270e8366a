/*
 * Hands out a new IdentityContext for every createContext call, ignoring the type; initialize and
 * dispose are empty.
 */
package com.elsarix.extension.playservices.identity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class IdentityExtension implements FREExtension
{
	@Override
	public FREContext createContext( String contextType )
	{
		return new IdentityContext();
	}

	@Override
	public void initialize()
	{
	}

	@Override
	public void dispose()
	{
	}
}
