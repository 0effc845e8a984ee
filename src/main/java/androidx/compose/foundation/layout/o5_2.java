package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

/** Stands for Compose's {@code WindowInsets_androidKt} under its R8 name: {@code g} is the compiled {@code WindowInsets.systemBars} getter. */
public final class o5_2 {
  private o5_2() {}

  public static WindowInsets g(WindowInsets.Companion companion, Composer composer, int changed) {
    return WindowInsets_androidKt.getSystemBars(companion, composer, changed);
  }
}
