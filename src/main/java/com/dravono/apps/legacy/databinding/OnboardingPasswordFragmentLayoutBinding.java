/*
 * Binds the views of onboarding_password_fragment_layout to typed fields. inflate always inflates
 * without attaching and then attaches by hand if asked. bind then looks up each required child by
 * ID in a fixed order and binds the included password form through PasswordViewLayoutBinding. It
 * throws, naming the first missing ID, when a view is missing. All fields are final and set only
 * in the private constructor, so a binding exists only when every view was found.
 */
package com.dravono.apps.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding of layout onboarding_password_fragment_layout: the views its callers read.
 */
public final class OnboardingPasswordFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PasswordViewLayoutBinding passwordViewLayoutIncluded;

  @NonNull
  public final ProgressBar progressContainer;

  private OnboardingPasswordFragmentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull PasswordViewLayoutBinding passwordViewLayoutIncluded,
      @NonNull ProgressBar progressContainer) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedScrollView = nestedScrollView;
    this.passwordViewLayoutIncluded = passwordViewLayoutIncluded;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingPasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false still lets it supply the root's layout params, while attaching
    // is left to the next step. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.onboarding_password_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup, so after a break it names the view that was missing.
    int id;
    // Every break leaves this labelled block and skips the return, landing on the error path
    // below.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The include is found by its include ID as a plain View and then bound as its own binding.
      // That nested bind throws for any view missing inside the form.
      id = R.id.password_view_layout_included;
      View passwordViewLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (passwordViewLayoutIncludedView == null) {
        break missingId;
      }
      PasswordViewLayoutBinding passwordViewLayoutIncluded = PasswordViewLayoutBinding.bind(passwordViewLayoutIncludedView);

      id = R.id.progress_container;
      ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new OnboardingPasswordFragmentLayoutBinding((FrameLayout) rootView, collapsingToolbar, nestedScrollView, passwordViewLayoutIncluded, progressContainer);
    }
    // getResourceName gives the full package:type/name form, so the message shows which layout ID
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
