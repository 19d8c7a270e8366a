package ru.garvitor.wormix.softinputmode;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Returns the safe area as "left,top,right,bottom" in pixels, for example "0,80,0,48".
 */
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
            WindowInsets insets = decor.getRootWindowInsets();
            // No root insets yet means no safe area, reported as "0,0,0,0" rather than null.
            if (insets == null) {
                return FREObject.newObject(describe(0,0,0,0));
            }

            int ax0, ay0, ax1, ay1;

            // On R and later each edge takes the larger of the gesture inset and the cutout inset,
            // e.g. gesture top 0 and cutout top 80 give 80.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Insets sysGestureInsets = insets.getInsets(WindowInsets.Type.systemGestures());
                Insets cutoutInsets = insets.getInsets(WindowInsets.Type.displayCutout());
                ax0 = Math.max(sysGestureInsets.left, cutoutInsets.left);
                ay0 = Math.max(sysGestureInsets.top, cutoutInsets.top);
                ax1 = Math.max(sysGestureInsets.right, cutoutInsets.right);
                ay1 = Math.max(sysGestureInsets.bottom, cutoutInsets.bottom);
                return FREObject.newObject(describe(ax0, ay0, ax1, ay1));
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Insets insets2 = insets.getSystemGestureInsets();
                ax0 = insets2.left;
                ay0 = insets2.top;
                ax1 = insets2.right;
                ay1 = insets2.bottom;
            }
            else {
                ax0 = insets.getSystemWindowInsetLeft();
                ay0 = insets.getSystemWindowInsetTop();
                ax1 = insets.getSystemWindowInsetRight();
                ay1 = insets.getSystemWindowInsetBottom();
            }

            return FREObject.newObject(describe(ax0, ay0, ax1, ay1));
        } catch (Exception e) {
            return null;
        }
    }

    private String describe(int ax0, int ay0, int ax1, int ay1) {
        return ax0 + "," + ay0 + "," + ax1 + "," + ay1;
    }
}
