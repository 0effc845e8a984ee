package com.dravono.apps.legacy.passwordonboarding;

/**
 * Holds the same string as PasswordOnboardingClassNames; change both together.
 */
public final class PasswordOnboardingRouteNames {

    // Fully qualified name of the class used as key.
    public static String passwordOnboardingRouteClassName = "com.dravono.apps.legacy.passwordonboarding.l";
}
