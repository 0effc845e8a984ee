/*
 * Binds an include_loading_shimmer tree: the FrameLayout root and the ShimmerFrameLayout found
 * under it by id. It has no inflate methods, so it is built only through bind from a view that
 * already exists.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout include_loading_shimmer: the shimmering placeholder a chat screen shows
 * while it loads.
 */
public final class IncludeLoadingShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private IncludeLoadingShimmerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingShimmerBinding bind(@NonNull View rootView) {
    // A missing shimmer id throws a NullPointerException naming that id; a root that is not a
    // FrameLayout fails the cast at the return.
    ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
    if (shimmer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.shimmer)));
    }
    return new IncludeLoadingShimmerBinding((FrameLayout) rootView, shimmer);
  }
}
