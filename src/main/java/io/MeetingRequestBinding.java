/*
 * Binds the meeting_request layout to twelve child fields, two of them bindings of included
 * layouts built by RequestHeaderBinding and PostActionMessageBinding. Unlike most bindings here,
 * the lookups run in the constructor through Views.require. Fields are assigned in declaration
 * order, and the first missing id throws a NullPointerException before the object exists. inflate,
 * bind and ItemHeaderBinding all end in this constructor.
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
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout meeting_request: the views its callers read. Open for
 * {@link ItemHeaderBinding}, the name the request list's delegate gives the same row.
 */
public class MeetingRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AcceptDeclineView acceptDeclineView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView invitationExpirationText;

  @NonNull
  public final RequestHeaderBinding itemHeader;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView participantsHeaderText;

  @NonNull
  public final PostActionMessageBinding postActionMessageIncluded;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View requestContainer;

  @NonNull
  public final MaterialButton timeConflictButton;

  @NonNull
  public final SmallUserInfoView userSummary;

  /**
   * Package-private so the subclass in this package can reuse the lookups. The parameter type
   * fixes the root as a FrameLayout, so bind performs the cast before calling it.
   */
  MeetingRequestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.acceptDeclineView = Views.require(rootView, R.id.accept_decline_view);
    this.agoText = Views.require(rootView, R.id.ago_text);
    this.dateText = Views.require(rootView, R.id.date_text);
    this.invitationExpirationText = Views.require(rootView, R.id.invitation_expiration_text);
    // The view with id item_header is the included layout's root. RequestHeaderBinding.bind then
    // requires its separator child, so a missing separator also fails construction.
    this.itemHeader = RequestHeaderBinding.bind(Views.require(rootView, R.id.item_header));
    this.locationText = Views.require(rootView, R.id.location_text);
    this.messageText = Views.require(rootView, R.id.message_text);
    this.participantsHeaderText = Views.require(rootView, R.id.participants_header_text);
    // The included view is found here first; PostActionMessageBinding.bind then requires its
    // animation and status text, in that order.
    this.postActionMessageIncluded = PostActionMessageBinding.bind(Views.require(rootView, R.id.post_action_message_included));
    this.requestContainer = Views.require(rootView, R.id.request_container);
    this.timeConflictButton = Views.require(rootView, R.id.time_conflict_button);
    this.userSummary = Views.require(rootView, R.id.user_summary);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeetingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.meeting_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingRequestBinding bind(@NonNull View rootView) {
    // Returns the base type; a root that is not a FrameLayout fails in this cast.
    return new MeetingRequestBinding((FrameLayout) rootView);
  }
}
