package com.dravono.apps.legacy.passwordonboarding;

/**
 * Holds the same string as PasswordOnboardingRouteNames. Moving or renaming that class leaves both
 * values stale.
 */
public final class PasswordOnboardingClassNames {

    // Fully qualified name of the class used as key.
    public static String passwordOnboardingFragmentClassName = "com.dravono.apps.legacy.passwordonboarding.l";
}
