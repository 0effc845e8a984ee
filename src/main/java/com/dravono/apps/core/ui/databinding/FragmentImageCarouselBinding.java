/*
 * Binds fragment_image_carousel: a FrameLayout root holding a back button, an ImageView, a tab
 * layout, a title text and a ViewPager2. inflate builds the layout and passes its root to bind,
 * which looks each child up by id in a fixed order and builds the binding only once all five are
 * found. The first lookup that fails ends the search and a NullPointerException names that id.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout fragment_image_carousel: the views its callers read.
 */
public final class FragmentImageCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  /**
   * Despite its name, this field holds an ImageView, the view with id
   * image_carousel_constraint_layout; the cast in bind follows the declared type.
   */
  @NonNull
  public final ImageView imageCarouselConstraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentImageCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backButton,
      @NonNull ImageView imageCarouselConstraintLayout,
      @NonNull TabLayout tabLayout,
      @NonNull TextView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageCarouselConstraintLayout = imageCarouselConstraintLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so parent only gives layout params; with attachToParent true the root is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_image_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageCarouselBinding bind(@NonNull View rootView) {
    // Reset before each lookup; after a break it names the view that was not found.
    int id;
    // Lookups run in order back_button, image_carousel_constraint_layout, tab_layout, title_view,
    // view_pager; if tab_layout and view_pager are both missing, the message names tab_layout,
    // because the search stops there.
    missingId: {
      id = R.id.back_button;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image_carousel_constraint_layout;
      ImageView imageCarouselConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five views were found; a root that is not a FrameLayout throws ClassCastException
      // here.
      return new FragmentImageCarouselBinding((FrameLayout) rootView, backButton, imageCarouselConstraintLayout, tabLayout, titleView, viewPager);
    }
    // The full resource name of the failing id, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
