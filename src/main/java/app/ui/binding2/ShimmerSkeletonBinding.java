/*
 * Binds the shimmer skeleton layout, which has the same shape as ShimmerLoadingBinding but is
 * inflated from LayoutIdentifiers.shimmer_skeleton. The layout has a FrameLayout root, a header
 * include wrapped by SimpleViewBinding, a ShimmerFrameLayout and three plain views. bind checks
 * header_include, shimmer_layout, first_view, second_view and third_view in that order. It throws
 * a NullPointerException naming the first id that has no view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerSkeletonBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Wraps the included header found under header_include.
   */
  public final SimpleViewBinding headerBinding;

  /**
   * The three numbered views are typed as plain View, so their ids only need to exist, whatever
   * widget they are.
   */
  public final View firstView;

  public final View secondView;

  public final ShimmerFrameLayout shimmerLayout;

  public final View thirdView;

  private ShimmerSkeletonBinding(FrameLayout rootView,
      SimpleViewBinding headerBinding, View firstView, View secondView,
      ShimmerFrameLayout shimmerLayout, View thirdView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.firstView = firstView;
    this.secondView = secondView;
    this.shimmerLayout = shimmerLayout;
    this.thirdView = thirdView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. Attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIdentifiers.shimmer_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerSkeletonBinding bind(View rootView) {
    int id;
    missingId: {
      // The header include is checked first, so its absence is the one reported even if other
      // views are also missing.
      id = R2.header_include;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // Any exception from SimpleViewBinding.bind propagates from here, and the remaining ids are
      // not checked.
      SimpleViewBinding binding_headerBinding = SimpleViewBinding.bind(headerBinding);

      id = R2.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R2.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R2.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R2.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a FrameLayout. Note that
      // shimmerLayout comes after the numbered views in the argument list.
      return new ShimmerSkeletonBinding((FrameLayout) rootView, binding_headerBinding, firstView,
          secondView, shimmerLayout, thirdView);
    }
    // id still holds the failed lookup. Its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
