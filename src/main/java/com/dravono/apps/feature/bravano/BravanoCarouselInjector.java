package com.dravono.apps.feature.bravano;

/**
 * Injects the members of {@link BravanoCarouselFragment}.
 */
public interface BravanoCarouselInjector {
    /**
     * Implemented by the object returned from generatedComponent, which BravanoCarouselBase casts to this type.
     */
    void injectFragment(BravanoCarouselFragment fragment);
}
