/*
 * Binds player_simple_controls so its caller can reach the fast forward and mute buttons: both
 * inflate overloads end in bind, which needs both buttons present as ImageButtons under a
 * FrameLayout root.
 */
package playerbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout player_simple_controls (the full-screen player's simple controls: fast forward and mute), under the name its caller, FullScreenPlayerManager, gives it.
 */
public final class SimpleControlsLayout implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton fastForwardButton;

  @NonNull
  public final ImageButton muteButton;

  private SimpleControlsLayout(@NonNull FrameLayout rootView,
      @NonNull ImageButton fastForwardButton,
      @NonNull ImageButton muteButton) {
    this.rootView = rootView;
    this.fastForwardButton = fastForwardButton;
    this.muteButton = muteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleControlsLayout inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleControlsLayout inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done here instead of by the inflater, because inflating with attach true would
    // return the parent and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.player_simple_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleControlsLayout bind(@NonNull View rootView) {
    int id;
    // Searched in order, fast forward first: if both buttons are absent the exception names
    // fast_forward_button, since id is set to each id just before its lookup.
    missingId: {
      id = R.id.fast_forward_button;
      ImageButton fastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new SimpleControlsLayout((FrameLayout) rootView, fastForwardButton, muteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
