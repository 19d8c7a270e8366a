/*
 * Checks that getAndroidId returns exactly the ANDROID_ID value written to the secure settings
 * before the extension is loaded.
 */
package com.alvilin.ane.androidid;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import org.junit.Test;

import ane.AirTest;

public class AndroidIdExtensionTest extends AirTest
{
    @Test
    public void givesTheDevicesAndroidId()
    {
        Settings.Secure.putString( activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c" );
        load( new AndroidIdExtension() );
        assertEquals( "9774d56d682e549c", call( "getAndroidId" ) );
    }
}
