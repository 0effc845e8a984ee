/*
 * Stand-in for IndoorAtlas's IAOrientationRequest (SDK not served): how much the heading (degrees)
 * and the orientation must change before a listener hears of it again.
 */
package com.indooratlas.android.sdk;

public final class IAOrientationRequest {
    private final double headingSensitivity;
    private final double orientationSensitivity;

    public IAOrientationRequest(double headingSensitivity, double orientationSensitivity) {
        this.headingSensitivity = headingSensitivity;
        this.orientationSensitivity = orientationSensitivity;
    }

    public double getHeadingSensitivity() {
        return headingSensitivity;
    }

    public double getOrientationSensitivity() {
        return orientationSensitivity;
    }
}
