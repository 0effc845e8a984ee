/*
 * Wraps the inflated player_fullscreen_controls layout, a FrameLayout root holding a fullscreen
 * MaterialButton and a mute ImageButton, so callers reach both views through fields instead of
 * repeated lookups. Callers get an instance from either inflate overload, which inflates and then
 * hands the root to bind, or from bind directly on a view inflated elsewhere. bind fails fast with
 * a NullPointerException naming the first child it could not find.
 */
package databinding;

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
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout player_fullscreen_controls: the views its callers read.
 */
public final class FullscreenControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton fullScreenButton;

  @NonNull
  public final ImageButton muteButton;

  private FullscreenControlsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton fullScreenButton,
      @NonNull ImageButton muteButton) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.muteButton = muteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params to the root while leaving the
    // attaching to the addView below. Passing attachToParent true with a null parent fails at that
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.player_fullscreen_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenControlsBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break the error names the view that was missing. For
    // example, with the fullscreen button present but no mute button, id is R.id.mute_button when
    // the block exits.
    int id;
    missingId: {
      id = R.id.full_screen_button;
      MaterialButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.mute_button;
      ImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new FullscreenControlsBinding((FrameLayout) rootView, fullScreenButton, muteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
