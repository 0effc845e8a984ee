/*
 * isEnabled returns the constant true, so every caller sees the feature as enabled.
 */
package com.dravono.apps.maps.invisual;

public final class InvisualFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
