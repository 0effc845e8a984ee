package j9;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stands for {@code androidx.viewbinding.ViewBindings}; {@code a} is {@code findChildViewById}. */
public final class b_2 {
  private b_2() {}

  public static <T extends View> T a(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
