/*
 * Binds layout fragment_language: a ProgressBar loader, a RecyclerView and a ComposeView used as
 * the toolbar, all under a FrameLayout root. Both inflate overloads end in bind, which finds each
 * view by id in field order and builds the binding only when all three exist. Otherwise it throws
 * NullPointerException with the name of the first missing id.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import androidx.compose.ui.platform.ComposeView;

/**
 * View binding of layout fragment_language: the views its callers read.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView toolbar;

  private FragmentLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loader,
      @NonNull RecyclerView recyclerView,
      @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is only used for layout params here; attaching is decided by attachToParent on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The order is loader, recycler_view, toolbar; a missing loader is reported even if the other
    // views are missing as well.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view's type comes from the declared local, so a view with id toolbar of another class
      // throws ClassCastException at this assignment instead of returning null.
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Binding succeeds only for a FrameLayout root; any other root class throws
      // ClassCastException.
      return new FragmentLanguageBinding((FrameLayout) rootView, loader, recyclerView, toolbar);
    }
    // Turns the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
