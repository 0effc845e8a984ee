package app.generated;

import dagger.hilt.internal.UnsafeCasts;

/** Stands for Hilt's {@code dagger.hilt.internal.UnsafeCasts}; {@code cast} is {@code unsafeCast}. */
public final class UncheckedCasts {
  private UncheckedCasts() {}

  public static <T> T cast(Object delegate) {
    return UnsafeCasts.unsafeCast(delegate);
  }
}
