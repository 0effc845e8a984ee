package com.dravono.apps.legacy.phone;

/**
 * Holds the same string as PhoneOnboardingClassNames; change both together.
 */
public final class PhoneOnboardingRouteNames {

    // Fully qualified name of the class used as key.
    public static String phoneOnboardingRouteClassName = "com.dravono.apps.legacy.phone.m";
}
