/*
 * Binds the fragment_my_meetings layout and exposes its three required children, one of them an
 * app class referenced by fully qualified name. The inflate overloads create the root and call
 * bind. bind looks up each child by ID in order and throws NullPointerException with the first
 * missing ID's name.
 */
package databinding;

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

/**
 * View binding of layout fragment_my_meetings: the views its callers read.
 */
public final class FragmentMyMeetingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup result for error_view is assigned to this class, so a view of another type there
   * throws ClassCastException in bind.
   */
  @NonNull
  public final com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyMeetingsBinding(@NonNull FrameLayout rootView,
      @NonNull com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView errorView,
      @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attachment, if requested, happens by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMeetingsBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id equals the ID just searched, so the error path can name it without tracking
    // which lookup failed.
    missingId: {
      id = R.id.error_view;
      com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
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

      // All three children were found; the constructor only stores them.
      return new FragmentMyMeetingsBinding((FrameLayout) rootView, errorView, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The root's Resources resolve the numeric ID to its name, for example one ending in
    // id/recycler_view if the error view was found but the list was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
