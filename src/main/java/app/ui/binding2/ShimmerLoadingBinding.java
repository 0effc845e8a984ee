/*
 * Binds the shimmer loading layout, a FrameLayout root, to a nested header binding, a
 * ShimmerFrameLayout and three plain views. inflate builds LayoutIdentifiers.shimmer_loading and
 * passes it to bind. bind finds the header include first and wraps it with SimpleViewBinding, then
 * requires shimmer_layout, first_view, second_view and third_view in that order. The first missing
 * id ends binding with a NullPointerException that names it.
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

public final class ShimmerLoadingBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Wraps the view found under header_include; the header's own views are reached through this
   * binding.
   */
  public final SimpleViewBinding headerBinding;

  /**
   * The first, second and third views are held only as View, so any widget type under those ids is
   * accepted.
   */
  public final View firstView;

  public final View secondView;

  public final ShimmerFrameLayout shimmerLayout;

  public final View thirdView;

  private ShimmerLoadingBinding(FrameLayout rootView,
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

  public static ShimmerLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView below attaches the view when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(LayoutIdentifiers.shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      // The header is looked up and bound before anything else, so a missing header is reported
      // ahead of any other missing view.
      id = R2.header_include;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      SimpleViewBinding binding_headerBinding = SimpleViewBinding.bind(headerBinding);

      id = R2.shimmer_layout;
      // A view under this id that is not a ShimmerFrameLayout throws ClassCastException instead of
      // producing the missing-view message.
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

      // The root cast throws ClassCastException unless the layout's root is a FrameLayout. The
      // constructor's argument order differs from the lookup order.
      return new ShimmerLoadingBinding((FrameLayout) rootView, binding_headerBinding, firstView, secondView, shimmerLayout, thirdView);
    }
    // Reached only by a break, with id holding the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
