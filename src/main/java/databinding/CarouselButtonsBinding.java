/*
 * Holds the carousel's floating button area: the root frame, a linear container inside it and a
 * floating action button. It offers only bind, which CarouselBinding and CarouselNoToolbarBinding
 * call with the view found under their buttons ID. bind checks the container first and then the
 * button, throwing with the resource name of whichever is missing first.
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

/** View binding of the carousel's floating buttons: their container and the scroll-up button. */
public final class CarouselButtonsBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so each carousel layout's buttons view must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FloatingActionButton scrollUpButton;

  private CarouselButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull FloatingActionButton scrollUpButton) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.scrollUpButton = scrollUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only the descendants of the view it is given, so callers pass the buttons root rather
   * than the whole carousel.
   */
  @NonNull
  public static CarouselButtonsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted ID, so the throw after this block names exactly the view that
    // was absent.
    missingId: {
      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      id = R.id.scroll_up_button;
      FloatingActionButton scrollUpButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpButton == null) {
        break missingId;
      }
      return new CarouselButtonsBinding((FrameLayout) rootView, buttonsContainer, scrollUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
