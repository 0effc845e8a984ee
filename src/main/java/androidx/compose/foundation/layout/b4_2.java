package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stands for Compose's {@code SpacerKt} under its R8 name: {@code a} is {@code Spacer(modifier)} compiled. */
public final class b4_2 {
  private b4_2() {}

  public static void a(Modifier modifier, Composer composer, int changed) {
    SpacerKt.Spacer(modifier, composer, changed);
  }
}
