package o30;

import android.app.Activity;
import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Stands for Hilt's {@code dagger.hilt.android.EntryPointAccessors}: {@code a} is
 * {@code fromActivity}, {@code b} is {@code fromApplication}.
 */
public final class b_2 {
  private b_2() {}

  public static <T> T a(Activity activity, Class<T> entryPoint) {
    return EntryPointAccessors.fromActivity(activity, entryPoint);
  }

  public static <T> T b(Context context, Class<T> entryPoint) {
    return EntryPointAccessors.fromApplication(context, entryPoint);
  }
}
