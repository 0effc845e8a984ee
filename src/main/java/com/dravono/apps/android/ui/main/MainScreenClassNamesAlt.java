package com.dravono.apps.android.ui.main;

/**
 * Holds the same string as MainScreenClassNames, in a separate static field that can be reassigned
 * on its own.
 */
public final class MainScreenClassNamesAlt {
  public static String className = "com.dravono.apps.android.ui.main.v";
}
