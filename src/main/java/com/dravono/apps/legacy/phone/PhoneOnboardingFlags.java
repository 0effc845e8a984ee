/*
 * Returns true unconditionally, so every check on it takes the enabled path.
 */
package com.dravono.apps.legacy.phone;

public final class PhoneOnboardingFlags {

    public static boolean isFeatureEnabled() {
        return true;
    }
}
