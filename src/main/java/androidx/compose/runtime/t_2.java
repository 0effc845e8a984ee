package androidx.compose.runtime;

/**
 * Stands for the Compose runtime's {@code ComposerKt} trace calls, under their R8 names:
 * {@code k} is {@code isTraceInProgress}, {@code o} is {@code traceEventStart}, {@code n} is
 * {@code traceEventEnd}.
 */
public final class t_2 {
  private t_2() {}

  public static boolean k() {
    return ComposerKt.isTraceInProgress();
  }

  public static void o(int key, int dirty1, int dirty2, String info) {
    ComposerKt.traceEventStart(key, dirty1, dirty2, info);
  }

  public static void n() {
    ComposerKt.traceEventEnd();
  }
}
