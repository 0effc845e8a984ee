/*
 * Binds a layout whose root is itself a ShimmerFrameLayout containing four placeholder views. bind
 * casts the root first, then looks up placeholder_four, placeholder_one, placeholder_three and
 * placeholder_two in that order. It throws a NullPointerException naming the first missing ID. On
 * success, rootView and shimmerLayout hold the same object.
 */
package app.ui.binding2;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerPlaceholderBinding2 implements ViewBinding {
  /**
   * Set from the same cast as shimmerLayout, so getRoot() and shimmerLayout are one object.
   */
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout shimmerLayout;

  public final View placeholderFour;

  public final View placeholderOne;

  public final View placeholderThree;

  public final View placeholderTwo;

  private ShimmerPlaceholderBinding2(ShimmerFrameLayout rootView,
      ShimmerFrameLayout shimmerLayout, View placeholderFour, View placeholderOne,
      View placeholderThree, View placeholderTwo) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.placeholderFour = placeholderFour;
    this.placeholderOne = placeholderOne;
    this.placeholderThree = placeholderThree;
    this.placeholderTwo = placeholderTwo;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * The cast happens before any ID lookup, so a root of the wrong type throws ClassCastException
   * even if all placeholders exist.
   */
  public static ShimmerPlaceholderBinding2 bind(View rootView) {
    // The root view itself is the shimmer layout.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
    int id;
    // Lookup order is four, one, three, two. If placeholder_one and placeholder_two are both
    // absent, only placeholder_one is reported.
    missingId: {
      id = ViewIdentifiers.placeholder_four;
      View placeholderFour = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFour == null) {
        break missingId;
      }

      id = ViewIdentifiers.placeholder_one;
      View placeholderOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOne == null) {
        break missingId;
      }

      id = ViewIdentifiers.placeholder_three;
      View placeholderThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderThree == null) {
        break missingId;
      }

      id = ViewIdentifiers.placeholder_two;
      View placeholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTwo == null) {
        break missingId;
      }

      // The same view is passed twice, once as root and once as shimmerLayout.
      return new ShimmerPlaceholderBinding2(shimmerLayout, shimmerLayout, placeholderFour,
          placeholderOne, placeholderThree, placeholderTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
