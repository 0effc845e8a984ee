/*
 * Wraps the inflated activity_abstract_nav_toolbar_less layout, whose only bound view is its
 * FrameLayout root. inflate builds the view tree and hands its root to bind, which casts it; the
 * binding then holds that one view twice, as the private root returned by getRoot and as the
 * public rootView field.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout activity_abstract_nav_toolbar_less: the views its callers read.
 */
public final class ActivityAbstractNavToolbarLessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  private ActivityAbstractNavToolbarLessBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    // Both fields get the same FrameLayout from bind, so getRoot() and rootView are one view.
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAbstractNavToolbarLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbstractNavToolbarLessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout params; the root is added below
    // instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_abstract_nav_toolbar_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbstractNavToolbarLessBinding bind(@NonNull View rootView) {
    // Checked even with @NonNull, since Java callers can still pass null; the message names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout rootViewFound = (FrameLayout) rootView;

    return new ActivityAbstractNavToolbarLessBinding((FrameLayout) rootView, rootViewFound);
  }
}
