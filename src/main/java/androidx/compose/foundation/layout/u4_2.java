package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

/** Stands for Compose's {@code WindowInsetsPaddingKt} under its R8 name: {@code d} is {@code Modifier.windowInsetsPadding}. */
public final class u4_2 {
  private u4_2() {}

  public static Modifier d(Modifier modifier, WindowInsets insets) {
    return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
  }
}
