/*
 * Tests the soft input mode extension on a live HostActivity: setAdjustMode changes only the
 * adjust bits and keeps them after layout, and bad arguments give null. The inset, surface and
 * window-info functions read the view tree, reporting -1 and "surface n/a" when no surface view is
 * present.
 */
package ru.garvitor.wormix.softinputmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;

import ane.AirTest;

public class SoftInputModeExtensionTest extends AirTest
{
    @Before
    public void loadExtension()
    {
        load( new SoftInputModeExtension() );
    }

    @Test
    public void setAdjustModeKeepsOnlyAdjustBitsAndReappliesThemOnLayout() throws Exception
    {
        activity.getWindow().setSoftInputMode( 0x03 );
        // 0x25 | 0x100 is 0x125, whose part in Android's adjust mask 0xf0 is 0x20; with the
        // window's state bits 0x03 kept, the mode becomes 0x23, which is 35.
        assertEquals( "true", call( "setAdjustMode", FREObject.newObject( 0x25 | 0x100 ) ) );
        assertEquals( "35", call( "getSoftInputMode" ) );

        activity.getWindow().setSoftInputMode( 0x13 );
        // The window's adjust bits are changed to 0x10 and a layout pass is forced; the expected
        // 35 means the 0x20 is put back on layout.
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals( "35", call( "getSoftInputMode" ) );
    }

    @Test
    public void setAdjustModeWithoutANumberGivesNull() throws Exception
    {
        assertEquals( "null", call( "setAdjustMode" ) );
        // A numeric string is not taken as a number.
        assertEquals( "null", call( "setAdjustMode", FREObject.newObject( "16" ) ) );
    }

    @Test
    public void insetsAndTheSurfaceOfTheHost()
    {
        assertTrue( call( "getSafeInsets" ).matches( "\\d+,\\d+,\\d+,\\d+" ) );
        View surface = GetWindowInfoFunction.findSurface( activity.getWindow().getDecorView() );
        assertTrue( surface.getHeight() > 0 );
        assertEquals( String.valueOf( surface.getHeight() ), call( "getSurfaceHeight" ) );
        assertTrue( call( "getWindowInfo" ).matches( "dec \\d+ vis \\d+\\.\\.\\d+ srf \\d+ top 0 ty 0 scr 0 h " + surface.getHeight() ) );
    }

    @Test
    public void withoutTheSurfaceViewItIsReportedMissing()
    {
        // Replacing the content view removes the surface, so its height reads -1.
        activity.setContentView( new FrameLayout( activity ) );
        assertEquals( "-1", call( "getSurfaceHeight" ) );
        assertTrue( call( "getWindowInfo" ).endsWith( " surface n/a" ) );
    }
}
