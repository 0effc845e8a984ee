/*
 * Binds the post_action_message layout: a Lottie animation view and a status text under a
 * FrameLayout root. It can be used on its own through inflate, or through bind on the root of an
 * included copy, as MeetingRequestBinding does. bind checks the animation, then the status text,
 * and throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dravono.apps.R;

/**
 * View binding of layout post_action_message: the views its callers read.
 */
public final class PostActionMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView statusText;

  private PostActionMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animation,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.animation = animation;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActionMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_action_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActionMessageBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the error after the block can name it.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; when called from MeetingRequestBinding,
      // that root is the view with id post_action_message_included.
      return new PostActionMessageBinding((FrameLayout) rootView, animation, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
