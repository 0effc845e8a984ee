/*
 * Binds layout fragment_community_list to its FrameLayout root, a ComposeView, a RecyclerView and
 * a SwipeRefreshLayout. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds the three views in order and passes them to the private constructor, so a binding
 * only ever exists with all of them set. A missing view ends bind with a NullPointerException
 * naming that view.
 */
package com.dravono.apps.feature.community.databinding;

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
 * View binding of layout fragment_community_list: the views its callers read.
 */
public final class FragmentCommunityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ComposeView is an Android view that hosts Compose content, so this screen mixes Compose and
   * classic views under one root.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * swipeRefresh is found as its own child of the root; the binding does not link it to
   * recyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCommunityListBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root as the list layout's own root; when attachToParent is true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run compose_view, recycler_view, swipe_refresh; if only swipe_refresh is absent,
      // the first two succeed and the exception names swipe_refresh.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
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

      // Reached only when no lookup broke out; the FrameLayout cast throws ClassCastException for
      // another root type.
      return new FragmentCommunityListBinding((FrameLayout) rootView, composeView, recyclerView, swipeRefresh);
    }
    // getResourceName turns the missing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
