package com.dravono.apps.feature.bravano.list;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}): the exhibitor list screen's,
 * which its base ({@link BaseFragment}) casts its component to.
 */
public interface ExhibitorListInjector {
  void injectBravanoFragment(BravanoFragment fragment);
}
