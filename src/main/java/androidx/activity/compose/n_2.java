package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stands for activity-compose's {@code ComponentActivityKt} under its R8 name: {@code b} is
 * {@code setContent(parent, content)} in its compiled form with defaults (mask bit 1: no parent).
 */
public final class n_2 {
  private n_2() {}

  @SuppressWarnings("unchecked")
  public static void b(ComponentActivity activity, CompositionContext parent, Function2<? super Composer, ? super Integer, ?> content, int mask, Object marker) {
    ComponentActivityKt.setContent(activity, (mask & 1) != 0 ? null : parent, (Function2<? super Composer, ? super Integer, Unit>) content);
  }
}
