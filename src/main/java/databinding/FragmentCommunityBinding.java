/*
 * Binds the fragment_community layout and exposes its five required children, mixing platform,
 * AndroidX, Compose and app widget types. The inflate overloads create the root and pass it to
 * bind. bind finds every child by ID in a fixed order and throws with the first missing ID's name;
 * the constructor only stores the results.
 */
package databinding;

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
 * View binding of layout fragment_community: the views its callers read.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView communityList;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout errorView;

  /**
   * Declared with its fully qualified type; bind assigns the generic lookup result to it, so a
   * view of another class under state_view fails with ClassCastException.
   */
  @NonNull
  public final com.dravono.apps.core.ui.widget.LoadingStateView stateView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentCommunityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView communityList,
      @NonNull ComposeView composeView,
      @NonNull FrameLayout errorView,
      @NonNull com.dravono.apps.core.ui.widget.LoadingStateView stateView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.communityList = communityList;
    this.composeView = composeView;
    this.errorView = errorView;
    this.stateView = stateView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id set to the failing lookup gives one shared error path for
    // all five lookups.
    missingId: {
      id = R.id.community_list;
      RecyclerView communityList = ViewBindings.findChildViewById(rootView, id);
      if (communityList == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.state_view;
      com.dravono.apps.core.ui.widget.LoadingStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException.
      return new FragmentCommunityBinding((FrameLayout) rootView, communityList, composeView, errorView, stateView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the resource name, for example ending in
    // id/swipe_refresh when only that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
