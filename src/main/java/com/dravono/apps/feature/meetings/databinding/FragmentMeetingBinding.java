/*
 * Binds the meeting screen's layout: inflate inflates it and passes the root to bind, which finds
 * every required view by id. bind wraps the included app bar in its own binding and the no-access
 * view with its button in StateView. It throws with the resource name of the first view not found,
 * so no field is ever null.
 */
package com.dravono.apps.feature.meetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.core.ui.widget.ErrorViewComposeView;
import com.dravono.apps.feature.chat.databinding.IncludeAppBarBinding;
import com.dravono.apps.feature.meetings.MaskOverlayView;

/**
 * View binding of layout fragment_meeting: the views its callers read (the app bar with its toolbar,
 * the no-access view with its button, the error view, the list in its swipe-refresh container, the
 * participant mask and the dialogs' compose view).
 */
public final class FragmentMeetingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final ComposeView dialogComposeView;

  @NonNull
  public final MaskOverlayView maskOverlayView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the no-access view and its button together; built in bind.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final ErrorViewComposeView errorView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /** The included no-access view: its root and its button. */
  public static final class StateView implements ViewBinding {
    /**
     * The state view found in bind is assigned as a LinearLayout, so a different root type there
     * fails before this is built.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    /**
     * Package-private, so only code in this package builds it; bind does so after both views were
     * found.
     */
    StateView(@NonNull LinearLayout rootView, @NonNull Button button) {
      this.rootView = rootView;
      this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }
  }

  private FragmentMeetingBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAppBarBinding appBar,
      @NonNull ComposeView dialogComposeView,
      @NonNull MaskOverlayView maskOverlayView,
      @NonNull RecyclerView recyclerView,
      @NonNull StateView stateView,
      @NonNull ErrorViewComposeView errorView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.dialogComposeView = dialogComposeView;
    this.maskOverlayView = maskOverlayView;
    this.recyclerView = recyclerView;
    this.stateView = stateView;
    this.errorView = errorView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      // Kept as a plain View; only IncludeAppBarBinding.bind reads it.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.dialog_compose_view;
      ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
      if (dialogComposeView == null) {
        break missingId;
      }

      id = R.id.mask_overlay_view;
      MaskOverlayView maskOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlayView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_view;
      LinearLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      // The button is searched below the state view only, so a view with the same id elsewhere in
      // the layout does not satisfy it.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(stateView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorViewComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The include is bound here, after all other views were found, and may throw for a view
      // missing inside it.
      return new FragmentMeetingBinding((FrameLayout) rootView, IncludeAppBarBinding.bind(appBar), dialogComposeView,
          maskOverlayView, recyclerView, new StateView(stateView, button), errorView, swipeRefresh);
    }
    // Turns the int id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
