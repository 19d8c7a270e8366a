// Stand-in for the AIR runtime's surface view, which the runtime's activity shows as its content.
package com.adobe.air;

import android.content.Context;
import android.view.SurfaceView;

public class AIRWindowSurfaceView extends SurfaceView
{
    public AIRWindowSurfaceView( Context context )
    {
        super( context );
    }
}
