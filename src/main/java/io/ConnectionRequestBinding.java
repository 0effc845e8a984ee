/*
 * Ties the connection_request layout to typed fields for a connection request row. inflate creates
 * the views and bind casts the root. The constructor then looks up every child by id through
 * Views.require and wraps the two included layouts in their own bindings.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;
import com.dravono.apps.core.ui.widget.AcceptDeclineView;
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView;

/**
 * View binding of layout connection_request: the views its callers read.
 */
public final class ConnectionRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AcceptDeclineView acceptDeclineView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final RequestHeaderBinding itemHeader;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final PostActionMessageBinding postActionMessageIncluded;

  @NonNull
  public final View requestContainer;

  @NonNull
  public final SmallUserInfoView userSummary;

  /**
   * rootView is stored first, and each later field is read from it by its layout id, so all
   * lookups run at construction time rather than in bind.
   */
  private ConnectionRequestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.acceptDeclineView = Views.require(rootView, R.id.accept_decline_view);
    this.agoText = Views.require(rootView, R.id.ago_text);
    // item_header and post_action_message_included are roots of included layouts;
    // RequestHeaderBinding and PostActionMessageBinding bind their views from those roots.
    this.itemHeader = RequestHeaderBinding.bind(Views.require(rootView, R.id.item_header));
    this.messageText = Views.require(rootView, R.id.message_text);
    this.postActionMessageIncluded = PostActionMessageBinding.bind(Views.require(rootView, R.id.post_action_message_included));
    this.requestContainer = Views.require(rootView, R.id.request_container);
    this.userSummary = Views.require(rootView, R.id.user_summary);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given it only supplies layout parameters. The root is added to it
    // afterwards if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.connection_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionRequestBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or this cast fails.
    return new ConnectionRequestBinding((FrameLayout) rootView);
  }
}
