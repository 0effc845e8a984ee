package w30;

import dagger.hilt.internal.Preconditions;

/** Stands for Hilt's {@code dagger.hilt.internal.Preconditions}; {@code c} is {@code checkState}. */
public final class d_2 {
  private d_2() {}

  public static void c(boolean expression, String errorMessageTemplate, Object... args) {
    Preconditions.checkState(expression, errorMessageTemplate, args);
  }
}
