package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;

/** Stands for Compose's {@code TestTagKt} under its R8 name: {@code a} is {@code Modifier.testTag(tag)}. */
public final class z2_2 {
  private z2_2() {}

  public static Modifier a(Modifier modifier, String tag) {
    return TestTagKt.testTag(modifier, tag);
  }
}
