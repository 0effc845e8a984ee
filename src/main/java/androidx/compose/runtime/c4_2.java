package androidx.compose.runtime;

/**
 * Stands for {@code androidx.compose.runtime.ProvidedValue} under its R8 name: {@code i} is its
 * compiler-written stability flag ({@code $stable}), 0 as for any class the compiler cannot
 * prove stable.
 */
public final class c4_2 {
  private c4_2() {}

  public static final int i = 0;
}
