/*
 * Turns the inflated fragment_list_offline_scans layout into typed fields for the offline scans
 * list: an error view, the included toolbar, the list and its swipe-to-refresh wrapper. bind looks
 * up the four ids in order under the root. It leaves by one labelled break at the first missing id
 * and throws with that id's resource name. The included toolbar is wrapped only once all four are
 * found, and it nests two levels deep: the include holds toolbar_layout, which holds toolbar_view.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout fragment_list_offline_scans: the views its callers read.
 */
public final class FragmentListOfflineScansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentListOfflineScansBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorView,
      @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOfflineScansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOfflineScansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params. Attaching, when
    // asked, is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_offline_scans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListOfflineScansBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that failed. A missing
    // swipe_refresh, for example, yields a message ending in its id/swipe_refresh resource name.
    missingId: {
      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Wrapping the include here, rather than at its lookup, means its nested lookups run only
      // once every required view exists. The root cast needs a FrameLayout.
      return new FragmentListOfflineScansBinding((FrameLayout) rootView, errorView, new IncludeToolbarBinding(includeToolbar), recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included toolbar (include_toolbar): its layout (toolbar_layout) holding the toolbar (toolbar_view). */
  public static final class IncludeToolbarBinding {
    @NonNull public final View root;
    @NonNull public final ToolbarLayoutBinding toolbarLayout;

    IncludeToolbarBinding(@NonNull View root) {
      this.root = root;
      // Plain findViewById searches the include and its descendants, so toolbar_layout may sit at
      // any depth under it.
      this.toolbarLayout = new ToolbarLayoutBinding(root.findViewById(R.id.toolbar_layout));
    }
  }

  public static final class ToolbarLayoutBinding {
    @NonNull public final View root;
    @NonNull public final MaterialToolbar toolbarView;

    ToolbarLayoutBinding(@NonNull View root) {
      this.root = root;
      this.toolbarView = root.findViewById(R.id.toolbar_view);
    }
  }
}
