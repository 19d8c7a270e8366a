/*
 * Reports the activity window's safe-area insets to AIR as a "left,top,right,bottom" string, taken
 * from the decor view's root WindowInsets. The source of the numbers depends on the API level.
 * From R it is the per-side maximum of system-gesture and display-cutout insets, on Q the
 * system-gesture insets alone, and below Q the system-window insets. Missing insets give "0,0,0,0"
 * and any exception gives null.
 */
package ru.garvitor.wormix.softinputmode;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetSafeInsetsFunction implements FREFunction
{
    public GetSafeInsetsFunction()
    {
    }

    @Override
    public FREObject call(final FREContext context, FREObject[] freObjects) {

        try {
            Activity act = context.getActivity();

            View decor = act.getWindow().getDecorView();
            // getRootWindowInsets is null while the decor view is not attached to a window, so
            // callers get zeros rather than an error.
            WindowInsets insets = decor.getRootWindowInsets();
            if (insets == null) {
                return FREObject.newObject(describe(0,0,0,0));
            }

            int left, top, right, bottom;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets sysGestureInsets = insets.getInsets(WindowInsets.Type.systemGestures());
                Insets cutoutInsets = insets.getInsets(WindowInsets.Type.displayCutout());
                // Each side takes the larger of the two sources. Example: gesture left 30 with
                // cutout left 0 gives left 30, and gesture top 0 with cutout top 80 gives top 80.
                left = Math.max(sysGestureInsets.left, cutoutInsets.left);
                top = Math.max(sysGestureInsets.top, cutoutInsets.top);
                right = Math.max(sysGestureInsets.right, cutoutInsets.right);
                bottom = Math.max(sysGestureInsets.bottom, cutoutInsets.bottom);
                // This branch returns directly; the return at the end of the try serves only the Q
                // and pre-Q branches.
                return FREObject.newObject(describe(left, top, right, bottom));
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Insets gestureInsets = insets.getSystemGestureInsets();
                left = gestureInsets.left;
                top = gestureInsets.top;
                right = gestureInsets.right;
                bottom = gestureInsets.bottom;
            }
            else {
                // Below Q there are no gesture or cutout queries here, so the plain system-window
                // insets stand in for all four sides.
                left = insets.getSystemWindowInsetLeft();
                top = insets.getSystemWindowInsetTop();
                right = insets.getSystemWindowInsetRight();
                bottom = insets.getSystemWindowInsetBottom();
            }

            return FREObject.newObject(describe(left, top, right, bottom));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Joins the four values with commas and no spaces, for example 0,80,30,45, for AIR to split.
     */
    private String describe(int left, int top, int right, int bottom) {
        return left + "," + top + "," + right + "," + bottom;
    }
}
