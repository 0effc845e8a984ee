package com.dravono.apps.maps.invisual;

/**
 * Injects the dependencies of {@link InvisualMapActivity}.
 */
public interface InvisualActivityInjector {

    /**
     * InvisualMapBaseActivity.inject casts its component to this type before calling this.
     */
    void inject(InvisualMapActivity invisualMapActivity);
}
