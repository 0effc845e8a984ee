package androidx.compose.runtime;

/**
 * Stands for the Compose runtime's {@code ComposablesKt} under its R8 name: {@code b} is
 * {@code currentCompositeKeyHashCode} (compiled getter), {@code d} is {@code invalidApplier}.
 */
public final class m_2 {
  private m_2() {}

  public static long b(Composer composer, int changed) {
    return ComposablesKt.getCurrentCompositeKeyHashCode(composer, changed);
  }

  public static void d() {
    ComposablesKt.invalidApplier();
  }
}
