/*
 * Holds one fully qualified class name string in a public static, non-final field.
 */
package com.dravono.apps.android.ui.me.legalcenter;

public final class LegalCenterLookupNames {
  public static String activityClassName =
      "com.dravono.apps.android.ui.me.legalcenter.u0";
}
