/*
 * Returns true unconditionally, so every check on it takes the enabled path.
 */
package com.dravono.apps.legacy.passwordonboarding;

public final class PasswordOnboardingFlags {

    public static boolean isFeatureEnabled() {
        return true;
    }
}
