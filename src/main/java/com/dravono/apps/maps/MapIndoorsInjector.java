package com.dravono.apps.maps;

/**
 * Injects the dependencies of {@link MapIndoorsActivity}.
 */
public interface MapIndoorsInjector {

    /**
     * MapIndoorsBaseActivity.inject casts its component to this type before calling this.
     */
    void inject(MapIndoorsActivity mapIndoorsActivity);
}
