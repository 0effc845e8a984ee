package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout player_controls: the views its callers read.
 */
public final class ControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton fullScreenButton;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final MaterialButton playPauseButton;

  @NonNull
  public final View seekBar;

  @NonNull
  public final TextView timeElapsedText;

  private ControlsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton fullScreenButton,
      @NonNull TextView liveText,
      @NonNull MaterialButton playPauseButton,
      @NonNull View seekBar,
      @NonNull TextView timeElapsedText) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.liveText = liveText;
    this.playPauseButton = playPauseButton;
    this.seekBar = seekBar;
    this.timeElapsedText = timeElapsedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.full_screen_button;
      MaterialButton fullScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenButton == null) {
        break missingId;
      }

      id = R.id.live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      MaterialButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      View seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_elapsed_text;
      TextView timeElapsedText = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedText == null) {
        break missingId;
      }

      return new ControlsBinding((FrameLayout) rootView, fullScreenButton, liveText, playPauseButton, seekBar, timeElapsedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
