package com.dravono.apps.android.ui.me.language;

public final class LanguageTargetNames {
  /**
   * Same string as LanguageClassNames.fragmentClassName; keep both in step.
   */
  public static String fragmentClassName =
      "com.dravono.apps.android.ui.me.language.z";
}
