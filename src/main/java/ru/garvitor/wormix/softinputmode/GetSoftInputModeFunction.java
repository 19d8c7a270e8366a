/*
 * Returns the activity window's current softInputMode flags to AIR as an int. It returns null when
 * there is no activity or reading the window attributes throws.
 */
package ru.garvitor.wormix.softinputmode;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class GetSoftInputModeFunction implements FREFunction
{
    public GetSoftInputModeFunction()
    {
    }

    public FREObject call(final FREContext context, FREObject[] freObjects)
    {
        try {
            Activity act = context.getActivity();

            if (act == null)
                return null;

            return FREObject.newObject(act.getWindow().getAttributes().softInputMode);
        } catch (Exception e) {
            return null;
        }
    }
}
