/*
 * An extension context that exposes five functions to AIR and keeps a chosen soft-input adjust
 * mode in force on the activity window. keepAdjustMode stores the wanted adjust bits, then on the
 * UI thread applies them and installs focus-change and layout listeners on the decor view's tree
 * observer. Each listener reapplies the bits, so they are restored after every global focus change
 * or layout pass. dispose removes those listeners.
 */
package ru.garvitor.wormix.softinputmode;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class SoftInputModeContext extends FREContext {

    /**
     * -1 means no mode has been requested, and applyAdjust does nothing while it is negative.
     * SetAdjustModeFunction masks values to the adjust bits before storing them here.
     */
    private int desiredAdjust = -1;
    /**
     * Each listener is created at most once and stays registered until dispose, so later
     * keepAdjustMode calls only change desiredAdjust, which the listeners read.
     */
    private ViewTreeObserver.OnGlobalFocusChangeListener focusEnforcer;
    private ViewTreeObserver.OnGlobalLayoutListener layoutEnforcer;

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
        functionMap.put("setAdjustMode", new SetAdjustModeFunction());
        functionMap.put("getSoftInputMode", new GetSoftInputModeFunction());
        functionMap.put("getSafeInsets", new GetSafeInsetsFunction());
        functionMap.put("getWindowInfo", new GetWindowInfoFunction());
        functionMap.put("getSurfaceHeight", new GetSurfaceHeightFunction());

        return functionMap;
    }

    void keepAdjustMode(int desiredAdjust)
    {
        final Activity activity = getActivity();

        if (activity == null)
            return;

        // Written on the caller's thread before posting, so the UI-thread runnable and both
        // listeners see the latest request.
        this.desiredAdjust = desiredAdjust;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Applies the mode first, then installs the listeners that keep it; both touch the
                // window, so they run inside runOnUiThread.
                applyAdjust(activity);

                installEnforcer(activity);
            }
        });
    }

    private void applyAdjust(Activity activity) {
        // Worked example with the platform constants: a mode of 0x12 (stateHidden plus
        // adjustResize) and a desiredAdjust of 0x20 (adjustPan). Clearing the mask 0xf0 leaves
        // 0x02, and OR-ing gives 0x22.
        if (desiredAdjust >= 0) {
            int mode = activity.getWindow().getAttributes().softInputMode;

            // replace the adjust bits, keep the rest of the mode
            mode &= ~WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
            mode |= desiredAdjust;

            // The window is only written when the mode really differs, which keeps the
            // per-layout-pass calls from the listener cheap.
            if (mode != activity.getWindow().getAttributes().softInputMode) {
                activity.getWindow().setSoftInputMode(mode);
            }
        }
    }

    /**
     * Both listeners hold the activity passed on the first call and use it for every later
     * reapply.
     */
    private void installEnforcer(final Activity activity) {

        View decor = activity.getWindow().getDecorView();

        if (decor != null) {
            if (focusEnforcer == null) {
                focusEnforcer = new ViewTreeObserver.OnGlobalFocusChangeListener() {
                    @Override
                    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                        applyAdjust(activity);
                    }
                };
                decor.getViewTreeObserver().addOnGlobalFocusChangeListener(focusEnforcer);
            }

            if (layoutEnforcer == null) {
                layoutEnforcer = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        applyAdjust(activity);
                    }
                };
                decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutEnforcer);
            }
        }
    }

    @Override
    public void dispose() {
        // With no activity or decor view, the listener fields are left untouched and nothing is
        // removed.
        Activity activity = getActivity();

        if (activity == null)
            return;

        View decor = activity.getWindow().getDecorView();
        if (decor == null)
            return;

        if (focusEnforcer != null) {
            decor.getViewTreeObserver().removeOnGlobalFocusChangeListener(focusEnforcer);
            focusEnforcer = null;
        }

        if (layoutEnforcer != null) {
            decor.getViewTreeObserver().removeOnGlobalLayoutListener(layoutEnforcer);
            layoutEnforcer = null;
        }
    }
}
