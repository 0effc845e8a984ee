/*
 * Static setters that each write one dependency into a matching field of a MainActivity instance.
 * They do no checks and touch no other state, so they can be called in any order, and each call
 * overwrites its field.
 */
package com.dravono.apps.android.ui.main;

import app.di2.ConfigInitializer;

import app.schedulers.SchedulerProvider;

import app.community.selection.SelectionManager;

import update.AppUpdateManager;

public final class MainActivityFieldSetter {
  public static void injectAppUpdateManager(MainActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  /**
   * The value is a ConfigInitializer stored under the name dataPreloader, so the field's declared
   * type must accept ConfigInitializer.
   */
  public static void injectDataPreloader(MainActivity instance, ConfigInitializer dataPreloader) {
    instance.dataPreloader = dataPreloader;
  }

  public static void injectMeFragmentArgumentConverter(MainActivity instance, ProfileActionMapper meFragmentArgumentConverter) {
    instance.meFragmentArgumentConverter = meFragmentArgumentConverter;
  }

  public static void injectSchedulerProvider(MainActivity instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSelectedCommunityOrEventManager(MainActivity instance,
      SelectionManager selectedCommunityOrEventManager) {
    instance.selectedCommunityOrEventManager = selectedCommunityOrEventManager;
  }
}
