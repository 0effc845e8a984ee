package com.dravono.apps.feature.bravano.list;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the exhibitor list's (the
 * list under the screen's filter sheet), which {@link BravanoListFragment} casts its component to.
 */
public interface ExhibitorListFragmentInjector {
  void injectBravanoListFragment(BravanoListFragment fragment);
}
