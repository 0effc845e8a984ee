package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for the Compose runtime's {@code CompositionLocalKt} under its R8 name: {@code c} is
 * {@code CompositionLocalProvider(value, content)} in its compiled form.
 */
public final class d0_2 {
  private d0_2() {}

  public static void c(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
    CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
  }
}
