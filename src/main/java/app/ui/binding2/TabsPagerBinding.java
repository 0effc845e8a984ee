/*
 * Binds a tabbed screen: a ConstraintLayout root holding a back button, a TabLayout, a title
 * TextView and a ViewPager2. inflate creates the layout without attaching it, attaches it only
 * when asked, and calls bind. bind checks back_button, then casts the root, then checks tabs,
 * title_text and pager, so a wrong root type fails before those later ids are looked up. The root
 * is exposed both through getRoot() and as the container field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

public final class TabsPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageButton backButton;

  /**
   * Same object as root; bind assigns the cast rootView here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 pager;

  private TabsPagerBinding(@NonNull ConstraintLayout root, @NonNull ImageButton backButton,
      @NonNull ConstraintLayout container, @NonNull TabLayout tabs, @NonNull TextView titleView,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.backButton = backButton;
    this.container = container;
    this.tabs = tabs;
    this.titleView = titleView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.tabs_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The title is found through the title_text id, which CardButtonsBinding also uses for its
      // subtitleView, so a change to that id touches both bindings.
      id = R.id.title_text;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // All four lookups have succeeded; rootView is cast again for root, giving the same object
      // as the earlier container cast.
      return new TabsPagerBinding((ConstraintLayout) rootView, backButton, container, tabs,
          titleView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
