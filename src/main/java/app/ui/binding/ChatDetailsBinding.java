/*
 * Holds typed references to the views of the chat_details layout so callers skip repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. Bind resolves each
 * required id, wraps the included app bar in its own binding, and throws naming the first id it
 * cannot find. The fields are fixed at construction and the class keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.feature.chat.databinding.IncludeAppBarBinding;

/**
 * View binding of layout chat_details: the views its callers read (the app bar included as toolbar_layout,
 * the list inside the swipe refresh).
 */
public final class ChatDetailsBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts whatever view it receives to LinearLayout, so a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Built by IncludeAppBarBinding.bind from the view found under toolbar_layout, so the app bar's
   * own views are reached through this nested binding.
   */
  @NonNull
  public final IncludeAppBarBinding toolbarLayout;

  private ChatDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull IncludeAppBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies the root's layout
    // params. Attaching is done by hand just below, and attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so after a break this names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Unlike the other lookups this uses findViewById, which also tests the root itself and
      // searches every descendant, so the list is found even when nested inside the swipe refresh.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      // findChildViewById searches the root's descendants but never the root itself, and returns
      // null when the root is not a ViewGroup.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ChatDetailsBinding((LinearLayout) rootView, recyclerView, swipeRefresh, IncludeAppBarBinding.bind(toolbarLayout));
    }
    // Reached only through a break. Lookups run in a fixed order, so only the first missing id is
    // reported: a tree lacking both swipe_refresh and toolbar_layout gives a message naming
    // swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
