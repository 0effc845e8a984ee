/*
 * Binds the item_loading layout and its shimmer child, but here the lookup lives in the private
 * constructor rather than in bind. bind only casts the root and constructs. So the missing-view
 * NullPointerException for shimmer is thrown from the constructor, after rootView has been
 * assigned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout item_loading: the views its callers read.
 */
public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

  private ItemLoadingBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    // findChildViewById searches beneath the root. A null result leaves the field empty only until
    // the throw on the next line, so no instance is returned without a shimmer.
    this.shimmer = ViewBindings.findChildViewById(rootView, R.id.shimmer);
    if (this.shimmer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shimmer));
    }
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    return new ItemLoadingBinding((android.widget.FrameLayout) rootView);
  }
}
