package com.dravono.apps.maps.invisual;

import app.theme2.AppColoringProvider;

/**
 * The injector used to inject activities dependencies of the {@link
 * InvisualMapActivity} activity.
 */
public final class InvisualMembersInjector {

    public static void injectAnalytics(InvisualMapActivity instance, AppColoringProvider appColoringManager) {
        // Plain field write with no null check. A later call replaces the value.
        instance.appColoringManager = appColoringManager;
    }
}
