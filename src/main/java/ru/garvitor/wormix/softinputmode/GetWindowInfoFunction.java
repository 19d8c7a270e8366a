/*
 * Builds a one-line diagnostic string about the activity window's vertical layout. It holds the
 * decor view's screen y and the visible display frame's top and bottom. When the AIR surface view
 * is found, it also holds that view's screen y, top, translationY, scrollY and height. findSurface
 * is a depth-first search of the view tree, and GetSurfaceHeightFunction uses it too.
 */
package ru.garvitor.wormix.softinputmode;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetWindowInfoFunction implements FREFunction
{
    public GetWindowInfoFunction()
    {
    }

    public FREObject call(final FREContext context, FREObject[] freObjects)
    {
        try {
            Activity act = context.getActivity();

            if (act == null)
                return null;

            View decor = act.getWindow().getDecorView();

            int[] location = new int[2];
            // Only location[1], the screen y, is used below; x is ignored.
            decor.getLocationOnScreen(location);

            Rect visibleFrame = new Rect();
            decor.getWindowVisibleDisplayFrame(visibleFrame);

            View surface = findSurface(decor);
            String srfStr;
            if (surface == null) {
                srfStr = "surface n/a";
            }
            else {
                int[] surfaceLocation = new int[2];
                surface.getLocationOnScreen(surfaceLocation);
                // Example: "srf 63 top 0 ty 0 scr 0 h 1137"; translationY is a float cut to an
                // int.
                srfStr = "srf " + surfaceLocation[1] + " top " + surface.getTop() + " ty " + (int) surface.getTranslationY() + " scr " + surface.getScrollY() + " h " + surface.getHeight();
            }

            // Example full result: "dec 0 vis 63..1200 srf 63 top 0 ty 0 scr 0 h 1137", or "dec 0
            // vis 63..1200 surface n/a" with no surface.
            return FREObject.newObject("dec " + location[1] + " vis " + visibleFrame.top + ".." + visibleFrame.bottom + " " + srfStr);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the first view whose class name contains AIRWindowSurfaceView. The container is
     * tested before its children, and children are searched in index order. A leaf that does not
     * match, or a tree with no match, gives null.
     */
    static View findSurface(View container)
    {
        if (container.getClass().getName().contains("AIRWindowSurfaceView"))
            return container;

        if (!(container instanceof ViewGroup))
            return null;

        ViewGroup cont = (ViewGroup)container;

        View srf = null;

        for (int i = 0; i < cont.getChildCount(); i++) {
            srf = findSurface(cont.getChildAt(i));

            // Stops at the first match, so a later sibling subtree is never searched once one is
            // found.
            if (srf != null)
                break;
        }

        return srf;
    }
}
