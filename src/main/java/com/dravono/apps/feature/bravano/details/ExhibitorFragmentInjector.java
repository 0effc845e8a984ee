package com.dravono.apps.feature.bravano.details;

/**
 * Written from its caller ({@link ExhibitorFragmentBase}, which casts its component to it): injects
 * the members of an exhibitor's page. The app's graph ({@code app.generated.FragmentGraph})
 * implements it.
 */
public interface ExhibitorFragmentInjector {
    void injectFragment(ExhibitorFragment fragment);
}
