/*
 * Binds the offline_scan_layout_separator layout, which has no child views to look up; the binding
 * holds only its FrameLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of layout offline_scan_layout_separator: the views its callers read.
 */
public final class LayoutSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutSeparatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is attached by addView only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_scan_layout_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeparatorBinding bind(@NonNull View rootView) {
    // With no children to check, bind's only validation is this null test and the FrameLayout cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutSeparatorBinding((FrameLayout) rootView);
  }
}
