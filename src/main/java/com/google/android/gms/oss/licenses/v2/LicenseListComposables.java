/*
 * Builds the list screen's navigation icon once, in the static initializer, by wrapping
 * LicenseListIconComposable.INSTANCE under key 1786896358. getNavigationIcon hands out that one
 * object.
 */
package com.google.android.gms.oss.licenses.v2;

public final class LicenseListComposables {
    public static final int $stable;
    private static final kotlin.jvm.functions.Function2 navigationIcon;

    static {
        $stable = 0;
        navigationIcon = b2.m_2.c(1786896358, false, LicenseListIconComposable.INSTANCE);
    }

    public static final kotlin.jvm.functions.Function2 getNavigationIcon() {
        return navigationIcon;
    }
}
