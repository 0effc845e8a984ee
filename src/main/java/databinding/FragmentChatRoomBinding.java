/*
 * Binds the fragment_chat_room layout, which nests two included layouts and an overlay view. bind
 * finds each included layout's root by ID and passes it to that layout's own binding class, so two
 * fields hold nested bindings rather than raw views. A missing ID at this level throws before any
 * later lookup runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.feature.chat.databinding.IncludeAppBarBinding;
import com.dravono.apps.feature.chat.databinding.IncludeLoadingShimmerBinding;
import com.dravono.apps.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout fragment_chat_room: the views its callers read.
 */
public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding built from the view with ID app_bar.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final IncludeLoadingShimmerBinding loadingLayout;

  @NonNull
  public final View overlay;

  private FragmentChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAppBarBinding appBar,
      @NonNull IncludeLoadingShimmerBinding loadingLayout,
      @NonNull View overlay) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loadingLayout = loadingLayout;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Found as a plain View because the typed handling of the included layout is left to
      // IncludeAppBarBinding.bind.
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // Any exception thrown by IncludeAppBarBinding.bind propagates before loading_layout is
      // looked up.
      IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);

      id = R.id.loading_layout;
      View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutView == null) {
        break missingId;
      }
      IncludeLoadingShimmerBinding loadingLayout = IncludeLoadingShimmerBinding.bind(loadingLayoutView);

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // Reached only when all three IDs were found and both nested bind calls returned.
      return new FragmentChatRoomBinding((FrameLayout) rootView, appBar, loadingLayout, overlay);
    }
    // Only IDs checked at this level are reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
