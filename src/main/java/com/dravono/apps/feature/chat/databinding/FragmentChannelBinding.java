/*
 * Wraps the inflated fragment_channel view tree in one object whose final fields hold each
 * required child view, so callers read views without repeated lookups. Both inflate overloads
 * funnel into bind, which looks each child up by id in a fixed order. It then either builds the
 * binding through the private constructor or throws on the first id it cannot find. The
 * active_banner child is stored as its own nested binding rather than as a plain view.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_channel: the views its callers read.
 */
public final class FragmentChannelBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only access and returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding built from the view found under active_banner, not that view itself.
   */
  @NonNull
  public final ActiveBannerBinding activeBanner;

  @NonNull
  public final ImageView animationImageView;

  @NonNull
  public final FrameLayout channelConstraintLayout;

  @NonNull
  public final FrameLayout emptyGroup;

  @NonNull
  public final LottieErrorComposeView errorView;

  @NonNull
  public final View glass;

  @NonNull
  public final MaterialButton overflowBtn;

  @NonNull
  public final View participantsShadow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MessageInputEditText textMessage;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes was checked
   * non-null there.
   */
  private FragmentChannelBinding(@NonNull FrameLayout rootView,
      @NonNull ActiveBannerBinding activeBanner,
      @NonNull ImageView animationImageView,
      @NonNull FrameLayout channelConstraintLayout,
      @NonNull FrameLayout emptyGroup,
      @NonNull LottieErrorComposeView errorView,
      @NonNull View glass,
      @NonNull MaterialButton overflowBtn,
      @NonNull View participantsShadow,
      @NonNull RecyclerView recyclerView,
      @NonNull ImageView sendBtn,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MessageInputEditText textMessage) {
    this.rootView = rootView;
    this.activeBanner = activeBanner;
    this.animationImageView = animationImageView;
    this.channelConstraintLayout = channelConstraintLayout;
    this.emptyGroup = emptyGroup;
    this.errorView = errorView;
    this.glass = glass;
    this.overflowBtn = overflowBtn;
    this.participantsShadow = participantsShadow;
    this.recyclerView = recyclerView;
    this.sendBtn = sendBtn;
    this.swipeRefresh = swipeRefresh;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false, so the call returns the layout's own root, which
    // bind casts, rather than the parent. A requested attach is done by hand with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Each step assigns this before its lookup, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw
    // after it; only a full set of views reaches the return.
    missingId: {
      id = R.id.active_banner;
      View activeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (activeBannerView == null) {
        break missingId;
      }
      ActiveBannerBinding activeBanner = ActiveBannerBinding.bind(activeBannerView);

      id = R.id.animation_image_view;
      ImageView animationImageView = ViewBindings.findChildViewById(rootView, id);
      if (animationImageView == null) {
        break missingId;
      }

      id = R.id.channel_constraint_layout;
      FrameLayout channelConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelConstraintLayout == null) {
        break missingId;
      }

      id = R.id.empty_group;
      FrameLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.error_view;
      LottieErrorComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.glass;
      View glass = ViewBindings.findChildViewById(rootView, id);
      if (glass == null) {
        break missingId;
      }

      id = R.id.overflow_btn;
      MaterialButton overflowBtn = ViewBindings.findChildViewById(rootView, id);
      if (overflowBtn == null) {
        break missingId;
      }

      id = R.id.participants_shadow;
      View participantsShadow = ViewBindings.findChildViewById(rootView, id);
      if (participantsShadow == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_message;
      MessageInputEditText textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new FragmentChannelBinding((FrameLayout) rootView, activeBanner, animationImageView, channelConstraintLayout, emptyGroup, errorView, glass, overflowBtn, participantsShadow, recyclerView, sendBtn, swipeRefresh, textMessage);
    }
    // Example: if send_btn is absent, id was last set to R.id.send_btn, so the message names that
    // resource. This holds even if text_message is missing too, because lookups stop at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
