/*
 * Inflates or wraps the fragment_live_discussion layout and holds its root ConstraintLayout, which
 * also serves as liveDiscussionLayout, together with its UniversalPlayerView. Both inflate
 * overloads end in bind, which finds the player by id and throws if it is absent, so a returned
 * binding has every field set.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dravono.apps.feature.videos.UniversalPlayerView;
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
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveDiscussionLayout;

  @NonNull
  public final UniversalPlayerView videoPlayerView;

  private FragmentLiveDiscussionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveDiscussionLayout,
      @NonNull UniversalPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.liveDiscussionLayout = liveDiscussionLayout;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, with parent used only for layout params, then added by addView when
    // asked; attachToParent true therefore needs a non-null parent.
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
      // The root itself is the layout view, so no lookup is made; the cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout liveDiscussionLayout = (ConstraintLayout) rootView;

      id = R.id.video_player_view;
      UniversalPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      return new FragmentLiveDiscussionBinding((ConstraintLayout) rootView, liveDiscussionLayout, videoPlayerView);
    }
    // id still holds the id whose lookup failed, and its resource name, in the form
    // package:type/entry, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
