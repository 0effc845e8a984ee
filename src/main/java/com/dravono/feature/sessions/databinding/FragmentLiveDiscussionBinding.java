package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_live_discussion: the views its callers read.
 */
public final class FragmentLiveDiscussionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout liveDiscussionLayout;

  @NonNull
  public final FrameLayout videoPlayerView;

  private FragmentLiveDiscussionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout liveDiscussionLayout,
      @NonNull FrameLayout videoPlayerView) {
    this.rootView = rootView;
    this.liveDiscussionLayout = liveDiscussionLayout;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDiscussionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_discussion_layout;
      FrameLayout liveDiscussionLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDiscussionLayout == null) {
        break missingId;
      }

      id = R.id.video_player_view;
      FrameLayout videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new FragmentLiveDiscussionBinding((FrameLayout) rootView, liveDiscussionLayout, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
