/*
 * Static setters that each store one dependency into a field of the given LanneLioMapActivity
 * exactly as passed, so a repeated call overwrites that field.
 */
package com.dravono.apps.maps.lannelio;

import app.lannelio.data.LanneLioStorage;
import app.theme2.AppColoringProvider;

/**
 * The injector used to inject activities dependencies of the {@link
 * LanneLioMapActivity} activity.
 */
public final class LanneLioMembersInjector {

    public static void injectNavigation(LanneLioMapActivity instance, ExhibitorIntentFactory mapNavigator) {
        instance.mapNavigator = mapNavigator;
    }

    /**
     * injectTracker sets the storage field from a LanneLioStorage.
     */
    public static void injectTracker(LanneLioMapActivity instance, LanneLioStorage storage) {
        instance.storage = storage;
    }

    /**
     * injectAnalytics stores the colouring provider in appColoringManager.
     */
    public static void injectAnalytics(LanneLioMapActivity instance, AppColoringProvider appColoringManager) {
        instance.appColoringManager = appColoringManager;
    }

    /**
     * injectPresenter sets lanneLioMapPositioningProviderFactory, the positioning provider
     * factory.
     */
    public static void injectPresenter(LanneLioMapActivity instance,
        LanneLioMapPositioningProviderFactory lanneLioMapPositioningProviderFactory
    ) {
        instance.lanneLioMapPositioningProviderFactory = lanneLioMapPositioningProviderFactory;
    }

}
