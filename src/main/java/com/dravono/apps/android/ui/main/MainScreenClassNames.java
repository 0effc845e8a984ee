package com.dravono.apps.android.ui.main;

/**
 * Holds a fully qualified class name in a public, non-final static field that any code can
 * reassign.
 */
public final class MainScreenClassNames {
  public static String className = "com.dravono.apps.android.ui.main.v";
}
