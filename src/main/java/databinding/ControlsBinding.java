/*
 * Holds the player controls layout's six children: a full-screen button, a live label, play/pause
 * and rewind image buttons, a seek bar and elapsed-time text. inflate creates the layout and gives
 * its root to bind. bind looks the children up by ID in alphabetical order of their field names
 * and throws with the resource name of the first one missing. Otherwise it passes all six to the
 * private constructor, and since the fields are final they stay tied to that one view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout player_controls: the player's controls (play/pause, seek bar, elapsed time, live mark, rewind, full screen) as the web page player and its full-screen controls read them.
 */
public final class ControlsBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the player controls layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton fullScreenButton;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final ImageButton playPauseButton;

  @NonNull
  public final ImageButton rewindButton;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeElapsedText;

  /**
   * Private so that only bind, after six successful lookups, can create an instance.
   */
  private ControlsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton fullScreenButton,
      @NonNull TextView liveText,
      @NonNull ImageButton playPauseButton,
      @NonNull ImageButton rewindButton,
      @NonNull SeekBar seekBar,
      @NonNull TextView timeElapsedText) {
    this.rootView = rootView;
    this.fullScreenButton = fullScreenButton;
    this.liveText = liveText;
    this.playPauseButton = playPauseButton;
    this.rewindButton = rewindButton;
    this.seekBar = seekBar;
    this.timeElapsedText = timeElapsedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is not attached and has no parent to take
   * layout parameters from.
   */
  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always given false, so the root is attached only by the addView below, and
    // only when requested.
    View root = inflater.inflate(R.layout.player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming it. If both the seek bar
    // and elapsed text are absent, only the seek bar ID is reported.
    missingId: {
      id = R.id.full_screen_button;
      // The view found under this ID must be a MaterialButton; a plain Button would fail with a
      // ClassCastException here.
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
      ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.rewind_button;
      ImageButton rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time_elapsed_text;
      TextView timeElapsedText = ViewBindings.findChildViewById(rootView, id);
      if (timeElapsedText == null) {
        break missingId;
      }

      return new ControlsBinding((FrameLayout) rootView, fullScreenButton, liveText, playPauseButton, rewindButton, seekBar, timeElapsedText);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
