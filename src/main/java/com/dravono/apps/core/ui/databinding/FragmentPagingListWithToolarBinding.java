/*
 * Binds fragment_paging_list_with_toolar: a FrameLayout root holding an error view, an included
 * header, a RecyclerView and a SwipeRefreshLayout. inflate builds the layout and passes its root
 * to bind, which finds each child by id in order: error_view, header, recycler_view,
 * swipe_refresh. The header is found as a plain View and wrapped in its own AppBarBinding, so
 * callers reach its views through that binding. The first missing id stops the search and is named
 * in a NullPointerException.
 */
package com.dravono.apps.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import app.ui.binding2.AppBarBinding;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_paging_list_with_toolar: the views its callers read.
 */
public final class FragmentPagingListWithToolarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieErrorComposeView errorView;

  /**
   * The included header's own binding, not a view; its root is the view with id header.
   */
  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPagingListWithToolarBinding(@NonNull FrameLayout rootView,
      @NonNull LottieErrorComposeView errorView,
      @NonNull AppBarBinding header,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPagingListWithToolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPagingListWithToolarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paging_list_with_toolar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPagingListWithToolarBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the throw reports after a break.
    int id;
    missingId: {
      id = R.id.error_view;
      LottieErrorComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because the header is an included layout with its own binding class.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs only after the header view was found, so bind never gets null here.
      AppBarBinding header = AppBarBinding.bind(headerView);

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

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException for
      // a non-FrameLayout root.
      return new FragmentPagingListWithToolarBinding((FrameLayout) rootView, errorView, header, recyclerView, swipeRefresh);
    }
    // The full resource name of the missing id; for a missing error view it names error_view, as
    // no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
