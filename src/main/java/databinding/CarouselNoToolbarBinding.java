/*
 * Holds the carousel variant without an app bar: a pager and the nested floating buttons binding.
 * inflate creates the layout and passes its root to bind. bind finds the buttons root and the
 * pager by ID and throws with the resource name of the first one missing. Only then does it bind
 * the buttons' children through CarouselButtonsBinding.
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

/**
 * View binding of layout carousel_no_toolbar: the pager and the floating buttons.
 */
public final class CarouselNoToolbarBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarouselButtonsBinding buttons;

  @NonNull
  public final ViewPager2 viewPager;

  private CarouselNoToolbarBinding(@NonNull FrameLayout rootView, @NonNull CarouselButtonsBinding buttons, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselNoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: with a null parent, neither layout parameters nor attachment come
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselNoToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel_no_toolbar, parent, false);
    // With attachToParent true but no parent, this check skips the addView and returns the root
    // unattached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselNoToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons;
      // Left as a plain View until CarouselButtonsBinding.bind casts it at the return.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The buttons' own lookups run only after the pager was found, so a missing pager is
      // reported ahead of a missing button.
      return new CarouselNoToolbarBinding((FrameLayout) rootView, CarouselButtonsBinding.bind(buttons), viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
