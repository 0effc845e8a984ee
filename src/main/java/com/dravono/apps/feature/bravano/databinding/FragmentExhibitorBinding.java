/*
 * Inflates or binds the exhibitor page's layout: a FrameLayout root with a nested scroll view, a
 * recycler view, a swipe refresh layout and two included layouts, confirmation and tooltip.
 * inflate calls bind, and bind wraps each included root in its own binding, so one missing view
 * anywhere, here or inside an include, throws before any binding is returned.
 */
package com.dravono.apps.feature.bravano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_exhibitor: the views its callers read.
 */
public final class FragmentExhibitorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the included view found under R.id.confirmation, through
   * ExhibitorConfirmationBinding.bind.
   */
  @NonNull
  public final ExhibitorConfirmationBinding confirmation;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ExhibitorTooltipBinding tooltip;

  private FragmentExhibitorBinding(@NonNull FrameLayout rootView,
      @NonNull ExhibitorConfirmationBinding confirmation,
      @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ExhibitorTooltipBinding tooltip) {
    this.rootView = rootView;
    this.confirmation = confirmation;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExhibitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExhibitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_exhibitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExhibitorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming that view, skipping
    // the rest.
    missingId: {
      id = R.id.confirmation;
      View confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tooltip;
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; the included bindings are made here
      // and may throw for their own missing views.
      return new FragmentExhibitorBinding((FrameLayout) rootView, ExhibitorConfirmationBinding.bind(confirmation), nestedScroll, recyclerView, refreshLayout, ExhibitorTooltipBinding.bind(tooltip));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
