/*
 * Checks that isTrackingStopped answers true on a fresh context and false once startTracking has
 * run, with or without a key argument, and that startTracking itself returns null.
 */
package com.appsflyer.adobeair;

import static org.junit.Assert.assertEquals;

import com.adobe.fre.FREObject;

import org.junit.Test;

import ane.AirTest;

public class AppsFlyerExtensionTest extends AirTest
{
    @Test
    public void trackingIsStoppedUntilStartedWithOrWithoutAKey() throws Exception
    {
        load( new AppsFlyerExtension() );
        assertEquals( "true", call( "isTrackingStopped" ) );
        assertEquals( "null", call( "startTracking" ) );
        assertEquals( "false", call( "isTrackingStopped" ) );
        assertEquals( "null", call( "startTracking", FREObject.newObject( "dev-key" ) ) );
        assertEquals( "false", call( "isTrackingStopped" ) );
    }
}
