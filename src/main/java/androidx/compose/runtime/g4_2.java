package androidx.compose.runtime;

/**
 * Stands for the Compose runtime's {@code RecomposeScopeImplKt} under its R8 name: {@code a} is
 * {@code updateChangedFlags}.
 */
public final class g4_2 {
  private g4_2() {}

  public static int a(int flags) {
    return RecomposeScopeImplKt.updateChangedFlags(flags);
  }
}
