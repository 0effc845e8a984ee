package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout meeting_request: the views its callers read.
 */
public final class MeetingRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout acceptDeclineView;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView invitationExpirationText;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView onlineIndicatorImage;

  @NonNull
  public final TextView organizationText;

  @NonNull
  public final TextView participantsHeaderText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final View postActionMessageIncluded;

  @NonNull
  public final FrameLayout requestContainer;

  @NonNull
  public final MaterialButton timeConflictButton;

  @NonNull
  public final View userSummary;

  private MeetingRequestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout acceptDeclineView,
      @NonNull TextView agoText,
      @NonNull TextView dateText,
      @NonNull TextView invitationExpirationText,
      @NonNull TextView itemHeader,
      @NonNull TextView locationText,
      @NonNull TextView messageText,
      @NonNull TextView nameText,
      @NonNull ImageView onlineIndicatorImage,
      @NonNull TextView organizationText,
      @NonNull TextView participantsHeaderText,
      @NonNull TextView positionText,
      @NonNull View postActionMessageIncluded,
      @NonNull FrameLayout requestContainer,
      @NonNull MaterialButton timeConflictButton,
      @NonNull View userSummary) {
    this.rootView = rootView;
    this.acceptDeclineView = acceptDeclineView;
    this.agoText = agoText;
    this.dateText = dateText;
    this.invitationExpirationText = invitationExpirationText;
    this.itemHeader = itemHeader;
    this.locationText = locationText;
    this.messageText = messageText;
    this.nameText = nameText;
    this.onlineIndicatorImage = onlineIndicatorImage;
    this.organizationText = organizationText;
    this.participantsHeaderText = participantsHeaderText;
    this.positionText = positionText;
    this.postActionMessageIncluded = postActionMessageIncluded;
    this.requestContainer = requestContainer;
    this.timeConflictButton = timeConflictButton;
    this.userSummary = userSummary;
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
    int id;
    missingId: {
      id = R.id.accept_decline_view;
      FrameLayout acceptDeclineView = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeclineView == null) {
        break missingId;
      }

      id = R.id.ago_text;
      TextView agoText = ViewBindings.findChildViewById(rootView, id);
      if (agoText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.invitation_expiration_text;
      TextView invitationExpirationText = ViewBindings.findChildViewById(rootView, id);
      if (invitationExpirationText == null) {
        break missingId;
      }

      id = R.id.item_header;
      TextView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.online_indicator_image;
      ImageView onlineIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicatorImage == null) {
        break missingId;
      }

      id = R.id.organization_text;
      TextView organizationText = ViewBindings.findChildViewById(rootView, id);
      if (organizationText == null) {
        break missingId;
      }

      id = R.id.participants_header_text;
      TextView participantsHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (participantsHeaderText == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = ViewBindings.findChildViewById(rootView, id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.post_action_message_included;
      View postActionMessageIncluded = ViewBindings.findChildViewById(rootView, id);
      if (postActionMessageIncluded == null) {
        break missingId;
      }

      id = R.id.request_container;
      FrameLayout requestContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestContainer == null) {
        break missingId;
      }

      id = R.id.time_conflict_button;
      MaterialButton timeConflictButton = ViewBindings.findChildViewById(rootView, id);
      if (timeConflictButton == null) {
        break missingId;
      }

      id = R.id.user_summary;
      View userSummary = ViewBindings.findChildViewById(rootView, id);
      if (userSummary == null) {
        break missingId;
      }

      return new MeetingRequestBinding((FrameLayout) rootView, acceptDeclineView, agoText, dateText, invitationExpirationText, itemHeader, locationText, messageText, nameText, onlineIndicatorImage, organizationText, participantsHeaderText, positionText, postActionMessageIncluded, requestContainer, timeConflictButton, userSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
