package androidx.compose.foundation.layout;

/** Stands for {@code androidx.compose.foundation.layout.WindowInsets} under its R8 name: {@code a} is its companion. */
public final class p4_2 {
  private p4_2() {}

  public static final WindowInsets.Companion a = WindowInsets.Companion;
}
