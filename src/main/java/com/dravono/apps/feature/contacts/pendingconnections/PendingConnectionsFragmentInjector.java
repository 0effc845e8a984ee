package com.dravono.apps.feature.contacts.pendingconnections;

/**
 * BasePendingConnectionsFragment.inject() casts the result of Y0() to this interface.
 */
public interface PendingConnectionsFragmentInjector {
  void injectPendingConnectionsFragment(PendingConnectionsFragment favoritesFragment);
}
