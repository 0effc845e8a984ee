/*
 * Builds the detail screen's navigation icon once, in the static initializer, by wrapping
 * LicenseDetailIconComposable.INSTANCE under key -1776608877. getNavigationIcon returns that same
 * object on every call.
 */
package com.google.android.gms.oss.licenses.v2;

public final class LicenseDetailComposables {
    public static final int $stable;
    private static final kotlin.jvm.functions.Function2 navigationIcon;

    static {
        $stable = 0;
        navigationIcon = b2.m_2.c(-1776608877, false, LicenseDetailIconComposable.INSTANCE);
    }

    public static final kotlin.jvm.functions.Function2 getNavigationIcon() {
        return navigationIcon;
    }
}
