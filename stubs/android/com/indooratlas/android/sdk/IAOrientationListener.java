/* Stand-in for IndoorAtlas's IAOrientationListener (SDK not served): receives headings and orientations. */
package com.indooratlas.android.sdk;

public interface IAOrientationListener {
    /** Heading in degrees from north. */
    void onHeadingChanged(long timestamp, double heading);

    void onOrientationChange(long timestamp, double[] quaternion);
}
