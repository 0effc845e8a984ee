/* Stand-in for IndoorAtlas's IALocationListener (SDK not served): receives fixes and status changes. */
package com.indooratlas.android.sdk;

import android.os.Bundle;

public interface IALocationListener {
    void onLocationChanged(IALocation location);

    void onStatusChanged(String provider, int status, Bundle extras);
}
