// Stand-in for the AIR runtime's activity result callback (the runtime is a host that can't be had here).
package com.adobe.air;

import android.content.Intent;

public interface ActivityResultCallback
{
    void onActivityResult( int requestCode, int resultCode, Intent data );
}
