/*
 * Takes an int soft input mode from AIR and masks it to its adjust bits. It then has the
 * SoftInputModeContext apply and keep that adjust mode, and returns true. A missing or non-int
 * argument, or any other failure, returns null.
 */
package ru.garvitor.wormix.softinputmode;

import android.view.WindowManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetAdjustModeFunction implements FREFunction
{
    public SetAdjustModeFunction()
    {
    }

    public FREObject call(final FREContext context, FREObject[] freObjects) {

        try {
            // keep only the adjust bits of the soft input mode
            int adjust = freObjects[0].getAsInt() & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;

            ((SoftInputModeContext)context).keepAdjustMode(adjust);

            // True is returned even when keepAdjustMode returns early because the context has no
            // activity.
            return FREObject.newObject(true);
        } catch (Exception e) {
            return null;
        }
    }
}
