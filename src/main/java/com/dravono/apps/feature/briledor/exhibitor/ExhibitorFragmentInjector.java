/*
 * Assigns the supplied navigation intents to the fragment's navigator field, which therefore
 * cannot be private.
 */
package com.dravono.apps.feature.briledor.exhibitor;

import app.intents.AppNavigationIntents;

public final class ExhibitorFragmentInjector {

  public static void injectDependency(
      ExhibitorListFragment fragment,
      AppNavigationIntents navigator) {
      fragment.navigator = navigator;
  }
}
