package u30;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Stands for Hilt's {@code dagger.hilt.android.internal.managers.FragmentComponentManager}:
 * {@code b} and {@code c} are its {@code createContextWrapper} overloads, {@code d} is
 * {@code findActivity}.
 */
public class f_2 extends FragmentComponentManager {
  public f_2(Fragment fragment) {
    super(fragment);
  }

  public static ContextWrapper b(Context base, Fragment fragment) {
    return createContextWrapper(base, fragment);
  }

  public static ContextWrapper c(LayoutInflater baseInflater, Fragment fragment) {
    return createContextWrapper(baseInflater, fragment);
  }

  public static Context d(Context context) {
    return findActivity(context);
  }
}
