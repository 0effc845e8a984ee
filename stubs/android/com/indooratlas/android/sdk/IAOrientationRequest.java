/*
 * Stand-in for IndoorAtlas's IAOrientationRequest (SDK not served): how much the heading (degrees)
 * must change before a listener hears of it again (the orientation is not fed here).
 */
package com.indooratlas.android.sdk;

public final class IAOrientationRequest {
    private final double headingSensitivity;

    public IAOrientationRequest(double headingSensitivity, double orientationSensitivity) {
        this.headingSensitivity = headingSensitivity;
    }

    public double getHeadingSensitivity() {
        return headingSensitivity;
    }
}
