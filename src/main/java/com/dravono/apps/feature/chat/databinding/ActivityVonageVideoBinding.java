/*
 * Binds its layout: a FrameLayout root, an image, five buttons, a separator, a video container and
 * three included layouts (app bar, message card, reconnecting view), each of which gets its own
 * binding. bind looks each id up in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id. inflate adds the
 * root to a parent only when asked.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout activity_vonage_video: the views its callers read.
 */
public final class ActivityVonageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MaterialButton cameraButton;

  @NonNull
  public final MaterialButton endButton;

  @NonNull
  public final MessageCardBinding messageCard;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton muteButton;

  @NonNull
  public final ReconnectingViewBinding reconnectingView;

  @NonNull
  public final View separator;

  @NonNull
  public final MaterialButton switchCameraButton;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ActivityVonageVideoBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAppBarBinding appBar,
      @NonNull ImageView backgroundImage,
      @NonNull MaterialButton cameraButton,
      @NonNull MaterialButton endButton,
      @NonNull MessageCardBinding messageCard,
      @NonNull MaterialButton moreButton,
      @NonNull MaterialButton muteButton,
      @NonNull ReconnectingViewBinding reconnectingView,
      @NonNull View separator,
      @NonNull MaterialButton switchCameraButton,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backgroundImage = backgroundImage;
    this.cameraButton = cameraButton;
    this.endButton = endButton;
    this.messageCard = messageCard;
    this.moreButton = moreButton;
    this.muteButton = muteButton;
    this.reconnectingView = reconnectingView;
    this.separator = separator;
    this.switchCameraButton = switchCameraButton;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVonageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVonageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens in the
    // check below.
    View root = inflater.inflate(R.layout.activity_vonage_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVonageVideoBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in order, and the first missing one stops the search. For example, with
    // camera_button and end_button both absent, the message names camera_button alone.
    missingId: {
      id = R.id.app_bar;
      View appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }
      // An included layout is wrapped in its own binding only after its root view was found.
      IncludeAppBarBinding appBar = IncludeAppBarBinding.bind(appBarView);

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.camera_button;
      MaterialButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.end_button;
      MaterialButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.message_card;
      View messageCardView = ViewBindings.findChildViewById(rootView, id);
      if (messageCardView == null) {
        break missingId;
      }
      // The message card is bound like the app bar, from its included root view.
      MessageCardBinding messageCard = MessageCardBinding.bind(messageCardView);

      id = R.id.more_button;
      MaterialButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      MaterialButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.reconnecting_view;
      View reconnectingViewView = ViewBindings.findChildViewById(rootView, id);
      if (reconnectingViewView == null) {
        break missingId;
      }
      // The reconnecting view is handled the same way, so the field holds its binding rather than
      // the view.
      ReconnectingViewBinding reconnectingView = ReconnectingViewBinding.bind(reconnectingViewView);

      id = R.id.separator;
      // The separator is found as a plain View, so any view type at that id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switch_camera_button;
      MaterialButton switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.video_container;
      // If the view at video_container is not a FrameLayout, the assignment fails with
      // ClassCastException.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root cast needs the layout's root to be
      // a FrameLayout.
      return new ActivityVonageVideoBinding((FrameLayout) rootView, appBar, backgroundImage, cameraButton, endButton, messageCard, moreButton, muteButton, reconnectingView, separator, switchCameraButton, videoContainer);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
