/*
 * Stores the given pending connections view model factory directly in the fragment's
 * viewModelFactory field, replacing any earlier value.
 */
package com.dravono.apps.feature.contacts.pendingconnections;

public final class PendingConnectionsFragmentFieldInjector {
  public static void injectFactory(PendingConnectionsFragment pendingConnectionsFragment, PendingConnectionsViewModel.Factory factory) {
    pendingConnectionsFragment.viewModelFactory = factory;
  }
}
