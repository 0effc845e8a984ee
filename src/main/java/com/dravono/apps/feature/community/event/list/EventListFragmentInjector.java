/*
 * Writes the given presenter factory straight into the event list fragment's viewModelFactory
 * field.
 */
package com.dravono.apps.feature.community.event.list;

public final class EventListFragmentInjector {

  public static void injectFactory(EventListFragment eventListFragment,
      EventListPresenter.Factory factory) {
    eventListFragment.viewModelFactory = factory;
  }

}
