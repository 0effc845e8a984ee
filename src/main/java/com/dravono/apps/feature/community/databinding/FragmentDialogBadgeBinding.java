/*
 * Binds layout fragment_dialog_badge to its FrameLayout root and seven child views. These are left
 * and right arrow buttons, a CircleIndicator3 dots indicator, name, organization and title text
 * views, and a ViewPager2. Both inflate overloads end in bind, which looks up all seven in a fixed
 * order and calls the private constructor only when every one is found. The binding holds
 * references only; paging, arrow handling and linking the indicator to the pager are left to
 * callers.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import me.relex.circleindicator.CircleIndicator3;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_dialog_badge: the views its callers read.
 */
public final class FragmentDialogBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both arrows are typed as MaterialButton; bind assigns the looked-up view to that type, so a
   * layout declaring another view type for these ids fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton arrowLeftImageButton;

  @NonNull
  public final MaterialButton arrowRightImageButton;

  /**
   * CircleIndicator3 comes from the circleindicator library and is its ViewPager2 variant; this
   * binding never connects it to viewPager.
   */
  @NonNull
  public final CircleIndicator3 dotsIndicator;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView organizationTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDialogBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton arrowLeftImageButton,
      @NonNull MaterialButton arrowRightImageButton,
      @NonNull CircleIndicator3 dotsIndicator,
      @NonNull TextView nameTextView,
      @NonNull TextView organizationTextView,
      @NonNull TextView titleTextView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.arrowLeftImageButton = arrowLeftImageButton;
    this.arrowRightImageButton = arrowRightImageButton;
    this.dotsIndicator = dotsIndicator;
    this.nameTextView = nameTextView;
    this.organizationTextView = organizationTextView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog layout's own root; addView then
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order: left arrow, right arrow, dots, name, organization, title,
    // pager. If the first six exist and view_pager does not, all six lookups still run and the
    // exception names view_pager.
    missingId: {
      id = R.id.arrow_left_image_button;
      MaterialButton arrowLeftImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftImageButton == null) {
        break missingId;
      }

      id = R.id.arrow_right_image_button;
      MaterialButton arrowRightImageButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageButton == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      CircleIndicator3 dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.organization_text_view;
      TextView organizationTextView = ViewBindings.findChildViewById(rootView, id);
      if (organizationTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the dialog layout's root is not a
      // FrameLayout.
      return new FragmentDialogBadgeBinding((FrameLayout) rootView, arrowLeftImageButton, arrowRightImageButton, dotsIndicator, nameTextView, organizationTextView, titleTextView, viewPager);
    }
    // id holds the resource of the lookup that broke out of the block, so the message names the
    // one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
