package q30;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stands for Hilt's {@code dagger.hilt.android.flags.FragmentGetContextFix}; {@code a} is
 * {@code isFragmentGetContextFixDisabled}.
 */
public final class a_2 {
  private a_2() {}

  public static boolean a(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
