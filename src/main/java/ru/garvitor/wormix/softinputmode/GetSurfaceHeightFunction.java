/*
 * Finds the AIR surface view in the activity's decor tree and returns its height in pixels. It
 * returns -1 when no surface view is found, and null when there is no activity or an exception
 * occurs.
 */
package ru.garvitor.wormix.softinputmode;

import android.app.Activity;
import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetSurfaceHeightFunction implements FREFunction
{
    public GetSurfaceHeightFunction()
    {
    }

    public FREObject call(final FREContext context, FREObject[] freObjects)
    {
        try {
            Activity act = context.getActivity();

            if (act == null)
                return null;

            View decor = act.getWindow().getDecorView();

            View surface = GetWindowInfoFunction.findSurface(decor);

            return FREObject.newObject(surface == null ? -1 : surface.getHeight());
        } catch (Exception e) {
            return null;
        }
    }
}
