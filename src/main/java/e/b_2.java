package e;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stands for {@code androidx.activity.contextaware.OnContextAvailableListener}; {@code a} is
 * {@code onContextAvailable}.
 */
public interface b_2 extends OnContextAvailableListener {
  void a(Context context);

  @Override
  default void onContextAvailable(Context context) {
    a(context);
  }
}
