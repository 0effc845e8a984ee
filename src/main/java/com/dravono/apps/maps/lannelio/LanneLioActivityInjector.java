package com.dravono.apps.maps.lannelio;

/**
 * Injects the dependencies of {@link LanneLioMapActivity}.
 */
public interface LanneLioActivityInjector {

    /**
     * LanneLioMapBaseActivity.inject casts its component to this type before calling this.
     */
    void inject(LanneLioMapActivity lanneLioMapActivity);
}
