/*
 * Binds its layout: a FrameLayout root and an included app bar, which gets its own binding.
 * inflate adds the root to the parent only when asked. bind throws a NullPointerException naming
 * the id if the toolbar's view is absent.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_live_discussion_chat_room: the views its callers read.
 */
public final class ActivityLiveDiscussionChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeAppBarBinding hostRequestedToolbar;

  private ActivityLiveDiscussionChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAppBarBinding hostRequestedToolbar) {
    this.rootView = rootView;
    this.hostRequestedToolbar = hostRequestedToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDiscussionChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDiscussionChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.activity_live_discussion_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDiscussionChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block and skips the return, landing on the throw with id still
    // holding the id looked up last.
    missingId: {
      id = R.id.host_requested_toolbar;
      View hostRequestedToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (hostRequestedToolbarView == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding instead of being kept as a plain View.
      IncludeAppBarBinding hostRequestedToolbar = IncludeAppBarBinding.bind(hostRequestedToolbarView);

      return new ActivityLiveDiscussionChatRoomBinding((FrameLayout) rootView, hostRequestedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
