/*
 * Binds the item_notification_loading layout and its shimmer child, doing the lookup inside the
 * constructor. bind casts the root to FrameLayout and constructs. The constructor throws a
 * NullPointerException naming shimmer if the child is missing.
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
 * View binding of layout item_notification_loading: the views its callers read.
 */
public final class ItemNotificationLoadingBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

  private ItemNotificationLoadingBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    // The error message is built by concatenation with getResourceName, which gives the full
    // package:type/entry name of R.id.shimmer.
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
  public static ItemNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationLoadingBinding bind(@NonNull View rootView) {
    return new ItemNotificationLoadingBinding((android.widget.FrameLayout) rootView);
  }
}
