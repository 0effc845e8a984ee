/*
 * Holds the same class name string as LegalCenterLookupNames, in a public static field.
 */
package com.dravono.apps.android.ui.me.legalcenter;

public final class LegalCenterTargetNames {
  public static String activityClassName =
      "com.dravono.apps.android.ui.me.legalcenter.u0";
}
