/*
 * Binds the video_player layout: a FrameLayout root with a web view, a thumbnail with a play
 * button, containers, and two included control layouts. inflate inflates the layout, attaches the
 * root only when asked, and passes it to bind. bind looks up each required child by id in a fixed
 * order and turns the two included roots into their own bindings. It throws for the first id it
 * can't find, and builds the binding only when all seven are found. Callers then reach each view
 * through its final field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;
import playerbinding.SimpleControlsLayout;

/**
 * View binding of layout video_player: the iframe player and the full-screen web player (its controls included), the views their callers read.
 */
public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included controls layout, held as its own binding built from the child view that carries
   * controls_layout_included.
   */
  @NonNull
  public final ControlsBinding controlsLayoutIncluded;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView playerThumbnail;

  @NonNull
  public final SimpleControlsLayout simpleControlsLayoutIncluded;

  @NonNull
  public final WebView webView;

  private VideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ControlsBinding controlsLayoutIncluded,
      @NonNull FrameLayout linearLayout,
      @NonNull MaterialButton playButton,
      @NonNull FrameLayout playerContainer,
      @NonNull ImageView playerThumbnail,
      @NonNull SimpleControlsLayout simpleControlsLayoutIncluded,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.controlsLayoutIncluded = controlsLayoutIncluded;
    this.linearLayout = linearLayout;
    this.playButton = playButton;
    this.playerContainer = playerContainer;
    this.playerThumbnail = playerThumbnail;
    this.simpleControlsLayoutIncluded = simpleControlsLayoutIncluded;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends its layout params here; attaching is decided on the next lines.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.controls_layout_included;
      // An included layout is found by the id set on its include, and that root is then handed to
      // the included layout's own bind.
      View controlsLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayoutIncludedView == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups of this layout, even if one of those
      // later views turns out to be absent.
      ControlsBinding controlsLayoutIncluded = ControlsBinding.bind(controlsLayoutIncludedView);

      id = R.id.linear_layout;
      FrameLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.player_container;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_thumbnail;
      ImageView playerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (playerThumbnail == null) {
        break missingId;
      }

      id = R.id.simple_controls_layout_included;
      View simpleControlsLayoutIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (simpleControlsLayoutIncludedView == null) {
        break missingId;
      }
      SimpleControlsLayout simpleControlsLayoutIncluded = SimpleControlsLayout.bind(simpleControlsLayoutIncludedView);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new VideoPlayerBinding((FrameLayout) rootView, controlsLayoutIncluded, linearLayout, playButton, playerContainer, playerThumbnail, simpleControlsLayoutIncluded, webView);
    }
    // The missing view's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
