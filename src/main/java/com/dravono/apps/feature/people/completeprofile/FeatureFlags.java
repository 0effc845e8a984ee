/*
 * isEnabled unconditionally returns true; it reads no state or configuration.
 */
package com.dravono.apps.feature.people.completeprofile;

public final class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
