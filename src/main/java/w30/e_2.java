package w30;

import dagger.hilt.internal.UnsafeCasts;

/** Stands for Hilt's {@code dagger.hilt.internal.UnsafeCasts}; {@code a} is {@code unsafeCast}. */
public final class e_2 {
  private e_2() {}

  public static <T> T a(Object delegate) {
    return UnsafeCasts.unsafeCast(delegate);
  }
}
