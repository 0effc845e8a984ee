package androidx.compose.ui;

import androidx.compose.runtime.Composer;

/** Stands for Compose's {@code ComposedModifierKt} under its R8 name: {@code e} is {@code materializeModifier}. */
public final class j_2 {
  private j_2() {}

  public static Modifier e(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }
}
