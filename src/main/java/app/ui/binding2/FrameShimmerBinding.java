/*
 * Binds a FrameLayout that wraps a ShimmerFrameLayout and three placeholder views, either from an
 * existing view or by inflating frame_shimmer. The placeholders are taken from the IDs
 * subtitleText, pictureImage and titleText. bind checks the four IDs in turn and throws a
 * NullPointerException naming the first one that is absent. Only the shimmer layout and the root
 * are cast to concrete types.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameShimmerBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Filled from the subtitleText ID.
   */
  public final View placeholderThree;

  /**
   * Filled from the pictureImage ID.
   */
  public final View placeholderTwo;

  /**
   * Filled from the titleText ID.
   */
  public final View placeholderOne;

  public final ShimmerFrameLayout shimmerLayout;

  private FrameShimmerBinding(FrameLayout rootView, View placeholderThree, View placeholderTwo,
      View placeholderOne, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.placeholderThree = placeholderThree;
    this.placeholderTwo = placeholderTwo;
    this.placeholderOne = placeholderOne;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Placeholders are stored as plain View, so any view type with those IDs is accepted; a missing
   * one still ends the method at the shared throw.
   */
  public static FrameShimmerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.subtitleText;
      View placeholderThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderThree == null) {
        break missingId;
      }

      id = ViewIdentifiers.pictureImage;
      View placeholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTwo == null) {
        break missingId;
      }

      id = ViewIdentifiers.titleText;
      View placeholderOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOne == null) {
        break missingId;
      }

      id = ViewIdentifiers.shimmerLayout;
      // Throws ClassCastException if the shimmerLayout ID belongs to a view that is not a
      // ShimmerFrameLayout.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FrameShimmerBinding((FrameLayout) rootView, placeholderThree, placeholderTwo,
          placeholderOne, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FrameShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, attaches to parent only when attachToParent is true, then binds.
    View root = inflater.inflate(LayoutIdentifiers.frame_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
