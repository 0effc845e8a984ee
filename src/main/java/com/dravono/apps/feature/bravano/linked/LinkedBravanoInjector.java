package com.dravono.apps.feature.bravano.linked;

/**
 * Injector of the graph's catalogue ({@code app.di2.Composite*Base}); {@link ComposeBaseFragment}
 * casts its component to it.
 */
public interface LinkedBravanoInjector {
  void injectLinkedBravanoList(LinkedBravanoListFragment instance);
}
