package com.dravono.apps.feature.contacts.pendingconnections;

/**
 * BasePendingConnectionsFragment.inject() casts the result of generatedComponent() to this interface.
 */
public interface PendingConnectionsFragmentInjector {
  void injectPendingConnectionsFragment(PendingConnectionsFragment favoritesFragment);
}
