/*
 * Returns a new GoogleIdentityContext for any context type; IMPLEMENTATION is the value the tests
 * expect from the context's implementation function.
 */
package com.elsarix.extension.googleidentity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GoogleIdentity implements FREExtension
{
    public static final String IMPLEMENTATION = "Android";


    @Override
    public FREContext createContext( String contextType )
    {
        return new GoogleIdentityContext();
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
