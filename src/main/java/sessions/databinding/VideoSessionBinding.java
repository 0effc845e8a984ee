/*
 * Binds the video_session layout. Inflating either attaches the view to the parent or leaves it
 * free, and then hands the view to bind. bind looks up the single UniversalPlayerView by
 * player_view and pairs it with the FrameLayout root, or throws a NullPointerException naming the
 * missing id.
 */
package sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.feature.videos.UniversalPlayerView;

/**
 * View binding of layout video_session: the session's video row, its universal player.
 */
public final class VideoSessionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UniversalPlayerView playerView;

  private VideoSessionBinding(@NonNull FrameLayout rootView,
      @NonNull UniversalPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is false at inflation, so layout params are taken from parent without adding
    // the view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.video_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSessionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id holds player_view whenever this block is left through break.
    missingId: {
      id = R.id.player_view;
      UniversalPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails with ClassCastException.
      return new VideoSessionBinding((FrameLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
