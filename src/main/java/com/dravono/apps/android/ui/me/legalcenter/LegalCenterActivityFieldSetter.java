/*
 * setDelegate writes the given AppColoringProvider directly into the activity's appColoringManager
 * field, replacing any earlier value.
 */
package com.dravono.apps.android.ui.me.legalcenter;

import app.theme2.AppColoringProvider;

public final class LegalCenterActivityFieldSetter {
  public static void setDelegate(LegalCenterActivity instance, AppColoringProvider appColoringManager) {
    instance.appColoringManager = appColoringManager;
  }
}
