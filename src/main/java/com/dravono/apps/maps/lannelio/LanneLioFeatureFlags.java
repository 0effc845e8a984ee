/*
 * isEnabled always returns true, so the LanneLio feature check never fails.
 */
package com.dravono.apps.maps.lannelio;

public final class LanneLioFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
