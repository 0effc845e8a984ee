/*
 * Wraps the root of layout fragment_conversations with typed references to its empty and error
 * ComposeViews, its RecyclerView and its SwipeRefreshLayout. The one-argument inflate calls the
 * three-argument one with no parent, which inflates the layout and delegates to bind. bind alone
 * constructs instances, after resolving every required child by id. A lookup that returns null
 * ends binding with a NullPointerException naming that id, so a caller gets all four views or an
 * exception.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_conversations: the views its callers read.
 */
public final class FragmentConversationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView emptyViewComposeView;

  @NonNull
  public final ComposeView errorViewComposeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentConversationsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView emptyViewComposeView,
      @NonNull ComposeView errorViewComposeView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyViewComposeView = emptyViewComposeView;
    this.errorViewComposeView = errorViewComposeView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets default layout params and is left unattached; the caller places
    // it, for example as a fragment's returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent; attaching, if asked, is done on the next line.
    View root = inflater.inflate(R.layout.fragment_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: empty view, error view, list, refresh layout. Only the first
    // missing id is reported, even if later ones are missing too.
    missingId: {
      id = R.id.empty_view_compose_view;
      ComposeView emptyViewComposeView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewComposeView == null) {
        break missingId;
      }

      id = R.id.error_view_compose_view;
      ComposeView errorViewComposeView = ViewBindings.findChildViewById(rootView, id);
      if (errorViewComposeView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // findChildViewById searches the root's descendants rather than the root itself, so
      // swipe_refresh must sit somewhere under the FrameLayout.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentConversationsBinding((FrameLayout) rootView, emptyViewComposeView, errorViewComposeView, recyclerView, swipeRefresh);
    }
    // Reached only by a break above, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
