/*
 * Binds the request_sent layout: a ShimmerFrameLayout and an included layout bound by
 * ConnectionRequestBinding. inflate defers to bind, which casts the root to FrameLayout. The
 * constructor then looks up the shimmer first and the included view second, so when both are
 * missing the shimmer is the one reported.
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
 * View binding of layout request_sent: the views its callers read.
 */
public final class RequestSentBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ConnectionRequestBinding connectionRequestIncluded;

  private RequestSentBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.shimmerLayout = Views.require(rootView, R.id.shimmer_layout);
    // The found view is the include's root, handed to ConnectionRequestBinding.bind for its own
    // children.
    this.connectionRequestIncluded = ConnectionRequestBinding.bind(Views.require(rootView, R.id.connection_request_included));
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.request_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestSentBinding bind(@NonNull View rootView) {
    return new RequestSentBinding((android.widget.FrameLayout) rootView);
  }
}
