package com.dravono.apps.android.ui.me.language;

public final class LanguageClassNames {
  /**
   * Same string as LanguageTargetNames.fragmentClassName; changing one does not update the other.
   */
  public static String fragmentClassName =
      "com.dravono.apps.android.ui.me.language.z";
}
