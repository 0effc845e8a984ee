package com.dravono.apps.feature.bravano;

/**
 * Injects the members of {@link BravanoActivity}.
 */
public interface BravanoActivityInjector {
    /**
     * Implemented by the object returned from generatedComponent, which BravanoActivityBase casts to this type.
     */
    void injectActivity(BravanoActivity activity);
}
