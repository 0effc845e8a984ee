package com.dravono.apps.legacy.phone;

/**
 * Holds the same string as PhoneOnboardingRouteNames. Moving or renaming that class leaves both
 * values stale.
 */
public final class PhoneOnboardingClassNames {

    // Fully qualified name of the class used as key.
    public static String phoneOnboardingFragmentClassName = "com.dravono.apps.legacy.phone.m";
}
