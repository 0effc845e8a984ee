package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout player: the views its callers read.
 */
public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding made from the controls view; callers reach the control views through it.
   */
  @NonNull
  public final ControlsBinding controls;

  /**
   * Nested binding made from the fullscreen_controls view, built the same way as controls.
   */
  @NonNull
  public final FullscreenControlsBinding fullscreenControls;

  /**
   * Declared as FrameLayout, so the view under linear_layout must be a FrameLayout or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final ImageView playerThumbnail;

  @NonNull
  public final WebView webView;

  private PlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ControlsBinding controls,
      @NonNull FullscreenControlsBinding fullscreenControls,
      @NonNull FrameLayout linearLayout,
      @NonNull ProgressBar loader,
      @NonNull MaterialButton playButton,
      @NonNull ImageView playerThumbnail,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.controls = controls;
    this.fullscreenControls = fullscreenControls;
    this.linearLayout = linearLayout;
    this.loader = loader;
    this.playButton = playButton;
    this.playerThumbnail = playerThumbnail;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout_ attributes not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but false resolves LayoutParams only; attaching happens in the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    int id;
    // Order is controls, fullscreen_controls, linear_layout, loader, play_button,
    // player_thumbnail, web_view; each ID is stored in id before its lookup so a break reports the
    // right one.
    missingId: {
      id = R.id.controls;
      View controlsView = ViewBindings.findChildViewById(rootView, id);
      if (controlsView == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found; if loader is missing,
      // ControlsBinding.bind and FullscreenControlsBinding.bind have already run before the throw.
      ControlsBinding controls = ControlsBinding.bind(controlsView);

      id = R.id.fullscreen_controls;
      View fullscreenControlsView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenControlsView == null) {
        break missingId;
      }
      FullscreenControlsBinding fullscreenControls = FullscreenControlsBinding.bind(fullscreenControlsView);

      id = R.id.linear_layout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_thumbnail;
      ImageView playerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (playerThumbnail == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The cast to WebView happens at this assignment, so another view class under web_view
      // throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new PlayerBinding((FrameLayout) rootView, controls, fullscreenControls, linearLayout, loader, playButton, playerThumbnail, webView);
    }
    // getResourceName gives a package:type/name string, so a missing loader is reported with a
    // name ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
