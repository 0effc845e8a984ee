/*
 * Wraps the carousel's app bar root and the toolbar container nested inside it. There is no
 * inflate method, so instances come only from bind, which CarouselBinding calls with the view
 * found under its app bar ID. bind finds the container, delegates it to
 * CarouselToolbarBinding.bind, and throws with the resource name if the container is absent.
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

/** View binding of the carousel's app bar: its toolbar container. */
public final class CarouselAppBarBinding implements ViewBinding {
  /**
   * bind casts the given root to AppBarLayout, so the view passed in must be one.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final CarouselToolbarBinding toolbarContainer;

  private CarouselAppBarBinding(@NonNull AppBarLayout rootView,
      @NonNull CarouselToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs while the constructor arguments are built, so a missing toolbar
      // throws from CarouselToolbarBinding before this binding exists.
      return new CarouselAppBarBinding((AppBarLayout) rootView,
          CarouselToolbarBinding.bind(toolbarContainer));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
