package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Stands for Compose's {@code androidx.compose.runtime.internal.ComposableLambdaKt}: {@code c} is
 * {@code composableLambdaInstance}, {@code e} is {@code rememberComposableLambda} in its compiled
 * form (composer and changed flags last).
 */
public final class m_2 {
  private m_2() {}

  public static ComposableLambda c(int key, boolean tracked, Object block) {
    return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
  }

  public static ComposableLambda e(int key, boolean tracked, Object block, Composer composer, int changed) {
    return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed);
  }
}
