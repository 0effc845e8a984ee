/*
 * Binds the shimmer_item layout: a FrameLayout root with a placeholder FrameLayout and a
 * ShimmerFrameLayout inside it. After inflate creates the layout, bind looks the two up in that
 * order and builds the instance only when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout shimmer_item: the views its callers read.
 */
public final class ShimmerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id placeholder_view among the root's descendants. It is typed FrameLayout, so a view
   * of another type under that id fails the assignment cast in bind with ClassCastException.
   */
  @NonNull
  public final FrameLayout placeholderView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout placeholderView,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned and bound. It is added to
    // parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItemBinding bind(@NonNull View rootView) {
    int id;
    // placeholder_view is checked first. If both children are missing, the error names
    // placeholder_view and the shimmer lookup is skipped.
    missingId: {
      id = R.id.placeholder_view;
      FrameLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed.
      return new ShimmerItemBinding((FrameLayout) rootView, placeholderView, shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
