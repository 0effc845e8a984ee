/*
 * Binds a screen layout with an app-bar header, an error view, a RecyclerView list and a
 * SwipeRefreshLayout. inflate creates the layout without attaching it, attaches it only when
 * asked, and calls bind. bind finds the header container and wraps it in a nested AppBarBinding,
 * so the header's own children are reached through that object. It then checks error_view, list
 * and refresh_layout, and the first missing id in that order is the one named in the thrown
 * NullPointerException.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;

public final class LottieHeaderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Nested binding for the header; its views are reached as fields of header, not directly on this
   * class.
   */
  @NonNull
  public final AppBarBinding header;

  @NonNull
  public final LottieErrorComposeView errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private LottieHeaderListBinding(@NonNull ConstraintLayout root, @NonNull AppBarBinding header,
      @NonNull LottieErrorComposeView errorView, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.header = header;
    this.errorView = errorView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LottieHeaderListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.lottie_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieHeaderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Binding the header here, before the later lookups, means any exception that
      // AppBarBinding.bind throws leaves this method before error_view, list or refresh_layout are
      // checked.
      AppBarBinding header = AppBarBinding.bind(headerView);

      id = R.id.error_view;
      LottieErrorComposeView errorView = (LottieErrorComposeView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every child has been found at this point; only the ConstraintLayout cast of the root can
      // still fail.
      return new LottieHeaderListBinding((ConstraintLayout) rootView, header, errorView, list,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
