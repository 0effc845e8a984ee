/*
 * Static helpers that each copy one dependency into a field of the given MapIndoorsActivity
 * exactly as passed, so calling one again replaces the earlier value.
 */
package com.dravono.apps.maps;

import com.dravono.apps.maps.positioning.PositionSourceFactory;

/**
 * The injector used to inject activities dependencies of the {@link
 * MapIndoorsActivity} activity.
 */
public final class MapIndoorsMembersInjector {

    public static void injectNavigation(MapIndoorsActivity instance, ExhibitorIntentFactory navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(MapIndoorsActivity instance, MapViewModel.Factory mapViewModelFactory) {
        instance.mapViewModelFactory = mapViewModelFactory;
    }

    public static void injectPositioning(MapIndoorsActivity instance, PositionSourceFactory mapPositioningProviderFactory) {
        instance.mapPositioningProviderFactory = mapPositioningProviderFactory;
    }

    /**
     * The field set here is mapPositioningHelper, and its argument type is BluetoothPermissions.
     */
    public static void injectTracker(MapIndoorsActivity instance, BluetoothPermissions bluetoothPermissions) {
        instance.mapPositioningHelper = bluetoothPermissions;
    }

}
