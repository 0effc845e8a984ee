/*
 * Holds the carousel layout's pager together with two nested bindings: one for the app bar and its
 * toolbar, and one for the floating buttons. inflate creates the layout and hands its root to
 * bind. bind finds the app bar, buttons and pager by ID and throws with the resource name of the
 * first ID that is missing. Only after all three are found does it run the two nested binds, so an
 * absent pager is reported before any ID inside the nested layouts.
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
 * View binding of layout carousel: the app bar with its toolbar, the pager and the floating buttons.
 */
public final class CarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarouselAppBarBinding appBar;

  @NonNull
  public final CarouselButtonsBinding buttons;

  @NonNull
  public final ViewPager2 viewPager;

  private CarouselBinding(@NonNull FrameLayout rootView, @NonNull CarouselAppBarBinding appBar, @NonNull CarouselButtonsBinding buttons, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttons = buttons;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for a root with no parent: nothing is attached, and the inflater gets no parent to
   * take layout parameters from.
   */
  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.carousel, parent, false);
    // Attaching needs both the flag and a parent. With a null parent the root comes back
    // unattached even when attachToParent is true.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Kept as a plain View because only its own bind, run at the return, needs the concrete
      // type.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both nested binds run here in argument order, app bar first. A missing toolbar is
      // therefore reported before a missing buttons container or scroll-up button.
      return new CarouselBinding((FrameLayout) rootView, CarouselAppBarBinding.bind(appBar), CarouselButtonsBinding.bind(buttons), viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
