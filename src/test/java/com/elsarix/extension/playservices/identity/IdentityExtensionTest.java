/*
 * Checks that a fresh IdentityContext reports itself supported and that version and implementation
 * return its VERSION and IMPLEMENTATION constants.
 */
package com.elsarix.extension.playservices.identity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ane.AirTest;

public class IdentityExtensionTest extends AirTest
{
    @Test
    public void supportVersionAndImplementation()
    {
        load( new IdentityExtension() );
        assertEquals( "true", call( "isSupported" ) );
        assertEquals( IdentityContext.VERSION, call( "version" ) );
        assertEquals( IdentityContext.IMPLEMENTATION, call( "implementation" ) );
    }
}
