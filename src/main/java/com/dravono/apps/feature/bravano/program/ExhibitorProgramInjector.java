package com.dravono.apps.feature.bravano.program;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the members of an exhibitor's
 * programme tab, which its base {@link BaseProgramListFragment} casts its component to. The app's
 * graph ({@code app.generated.FragmentGraph}) implements it.
 */
public interface ExhibitorProgramInjector {
    void injectExhibitorProgramFragment(ExhibitorProgramFragment fragment);
}
