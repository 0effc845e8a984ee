/*
 * Holds the toolbar container's root and the toolbar inside it. It offers only bind, so instances
 * are reached through CarouselAppBarBinding rather than inflated on their own. bind throws with
 * the toolbar ID's resource name when the container has no such child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of the carousel's toolbar container (included in its app bar): the toolbar. */
public final class CarouselToolbarBinding implements ViewBinding {
  /**
   * Set from the container view found by CarouselAppBarBinding, which must be a FrameLayout for
   * the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private CarouselToolbarBinding(@NonNull FrameLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup covers the container's descendants only, so the toolbar has to sit inside it, not
   * beside it in the app bar.
   */
  @NonNull
  public static CarouselToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new CarouselToolbarBinding((FrameLayout) rootView, toolbar);
    }
    // Reached only through the break, with id still set to the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
