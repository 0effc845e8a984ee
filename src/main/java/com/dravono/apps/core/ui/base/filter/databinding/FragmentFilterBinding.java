/*
 * Ties the fragment_filter layout to typed fields for its search bar, filter chips, content area,
 * empty state and show button. inflate builds the view tree and hands its root to bind. bind finds
 * each required child by id and returns an instance holding all eight, or throws naming the first
 * one missing. The fields are final and set only by the private constructor, so every instance
 * comes from bind with none of them null.
 */
package com.dravono.apps.core.ui.base.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_filter: the views its callers read.
 */
public final class FragmentFilterBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot, the view a fragment
   * returns as its own.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton closeSearchButton;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final FrameLayout filterConstraintLayout;

  @NonNull
  public final ComposeView filtersComposeView;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final TextView searchQueryText;

  @NonNull
  public final MaterialButton showButton;

  private FragmentFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton closeSearchButton,
      @NonNull FrameLayout content,
      @NonNull FrameLayout emptyView,
      @NonNull FrameLayout filterConstraintLayout,
      @NonNull ComposeView filtersComposeView,
      @NonNull FrameLayout searchLayout,
      @NonNull TextView searchQueryText,
      @NonNull MaterialButton showButton) {
    this.rootView = rootView;
    this.closeSearchButton = closeSearchButton;
    this.content = content;
    this.emptyView = emptyView;
    this.filterConstraintLayout = filterConstraintLayout;
    this.filtersComposeView = filtersComposeView;
    this.searchLayout = searchLayout;
    this.searchQueryText = searchQueryText;
    this.showButton = showButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so inflate returns the layout's root
    // rather than the parent. The parent still shapes the root's layout params, and addView then
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, close_search_button through show_button, and stop at the first
    // child not found. Each one sets id before searching, so id always names the child whose check
    // broke out. For example, if empty_view and show_button are both missing, only empty_view is
    // reported.
    missingId: {
      id = R.id.close_search_button;
      MaterialButton closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filter_constraint_layout;
      FrameLayout filterConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.filters_compose_view;
      ComposeView filtersComposeView = ViewBindings.findChildViewById(rootView, id);
      if (filtersComposeView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_query_text;
      TextView searchQueryText = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryText == null) {
        break missingId;
      }

      id = R.id.show_button;
      MaterialButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast.
      return new FragmentFilterBinding((FrameLayout) rootView, closeSearchButton, content, emptyView, filterConstraintLayout, filtersComposeView, searchLayout, searchQueryText, showButton);
    }
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
