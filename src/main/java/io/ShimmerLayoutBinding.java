/*
 * Wraps an inflated shimmer_layout whose root is a FrameLayout, exposing its ShimmerFrameLayout
 * and the included meeting request as a MeetingRequestBinding. bind only casts the root, and the
 * constructor does both child lookups through Views.require.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of layout shimmer_layout: the views its callers read.
 */
public final class ShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MeetingRequestBinding meetingRequestIncluded;

  private ShimmerLayoutBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    // The shimmer container and the included request are both resolved once, at construction, and
    // kept as final fields.
    this.shimmerLayout = Views.require(rootView, R.id.shimmer_layout);
    this.meetingRequestIncluded = MeetingRequestBinding.bind(Views.require(rootView, R.id.meeting_request_included));
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new ShimmerLayoutBinding((android.widget.FrameLayout) rootView);
  }
}
