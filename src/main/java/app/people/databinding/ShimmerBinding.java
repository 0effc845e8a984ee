/*
 * Binds the shimmer layout's root frame and the shimmer view inside it; inflate builds the layout
 * and bind wraps its root.
 */
package app.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dravono.apps.R;

/**
 * View binding of layout shimmer: the views its callers read.
 */
public final class ShimmerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private ShimmerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly before the cast and lookup below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The shimmer child is found with findViewById, without the missing-id check the other
    // bindings here use, so no error is raised at this point when it is absent.
    return new ShimmerBinding((FrameLayout) rootView, rootView.findViewById(R.id.shimmer));
  }
}
