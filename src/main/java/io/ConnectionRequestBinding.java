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

/**
 * View binding of layout connection_request: the views its callers read.
 */
public final class ConnectionRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout acceptDeclineView;

  @NonNull
  public final TextView agoText;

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
  public final View userSummary;

  private ConnectionRequestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout acceptDeclineView,
      @NonNull TextView agoText,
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
      @NonNull View userSummary) {
    this.rootView = rootView;
    this.acceptDeclineView = acceptDeclineView;
    this.agoText = agoText;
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
    this.userSummary = userSummary;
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
    View root = inflater.inflate(R.layout.connection_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionRequestBinding bind(@NonNull View rootView) {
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

      id = R.id.user_summary;
      View userSummary = ViewBindings.findChildViewById(rootView, id);
      if (userSummary == null) {
        break missingId;
      }

      return new ConnectionRequestBinding((FrameLayout) rootView, acceptDeclineView, agoText, itemHeader, locationText, messageText, nameText, onlineIndicatorImage, organizationText, participantsHeaderText, positionText, postActionMessageIncluded, requestContainer, userSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
