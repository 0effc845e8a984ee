/*
 * Binds a shimmer loading layout: a FrameLayout root with a ShimmerFrameLayout and three
 * placeholder views. inflate builds LayoutIdentifiers.shimmer unattached, optionally adds it to
 * parent, then calls bind. The placeholders are found under the same R2.title, R2.icon and
 * R2.subtitle ids that PlaceholderItemBinding uses, typed only as View, so any view type there is
 * accepted. The first missing child raises a NullPointerException with its resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R2.title; placeholderTwo comes from R2.icon and placeholderThree from
   * R2.subtitle.
   */
  @NonNull
  public final View placeholderOne;

  @NonNull
  public final View placeholderThree;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerBinding(@NonNull FrameLayout rootView, @NonNull View placeholderOne,
      @NonNull View placeholderTwo, @NonNull View placeholderThree,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent must be non-null when attachToParent is true, as addView is
    // called on it.
    View root = inflater.inflate(LayoutIdentifiers.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break leaves id at the lookup that returned null, which the code after the block
    // reports.
    missingId: {
      id = R2.title;
      View placeholderOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOne == null) {
        break missingId;
      }

      id = R2.icon;
      View placeholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTwo == null) {
        break missingId;
      }

      id = R2.subtitle;
      View placeholderThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderThree == null) {
        break missingId;
      }

      id = R2.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root type throws ClassCastException here.
      return new ShimmerBinding((FrameLayout) rootView, placeholderOne, placeholderTwo,
          placeholderThree, shimmerLayout);
    }
    // Example: if the three placeholders exist but the shimmer layout does not, id is
    // R2.shimmerLayout when the name is read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
