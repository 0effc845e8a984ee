package androidx.activity;

import android.graphics.Color;

/**
 * Stands for activity's {@code EdgeToEdge} under its R8 name: {@code d} is
 * {@code enableEdgeToEdge(statusBarStyle, navigationBarStyle)} in its compiled form with defaults
 * (mask bit 1: the default, transparent status bar; bit 2: the default navigation bar).
 */
public final class f0_2 {
  private f0_2() {}

  public static void d(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, int mask, Object marker) {
    SystemBarStyle status = (mask & 1) != 0 ? SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT) : statusBarStyle;
    if ((mask & 2) != 0) {
      EdgeToEdge.enable(activity, status);
    } else {
      EdgeToEdge.enable(activity, status, navigationBarStyle);
    }
  }
}
