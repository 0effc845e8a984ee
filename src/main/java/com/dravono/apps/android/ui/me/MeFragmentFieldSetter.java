/*
 * Static setters, each writing one MeFragment field straight from its argument with no checks.
 * They share no state, so the order of calls does not matter, and a later call overwrites an
 * earlier value.
 */
package com.dravono.apps.android.ui.me;

import app.config2.AppConfig;

import app.intents.AppNavigationIntents;

public final class MeFragmentFieldSetter {
  public static void injectConfig(MeFragment instance, AppConfig config) {
    instance.config = config;
  }

  public static void injectMeProfileNavigator(MeFragment instance, AppNavigationIntents meProfileNavigator) {
    instance.meProfileNavigator = meProfileNavigator;
  }

  public static void injectMeViewModelFactory(MeFragment instance,
      MeViewModel.MeViewModelFactory meViewModelFactory) {
    instance.meViewModelFactory = meViewModelFactory;
  }
}
