/*
 * Binds the item_video_participant layout: an audio highlight, a photo, initials text and a name.
 * Inflate builds the tree and calls bind. Bind checks the four ids in a fixed order and throws for
 * the first one absent. Otherwise it returns an instance whose fields are all non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout item_video_participant: the views its callers read.
 */
public final class ItemVideoParticipantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so the highlight may be any view class in the layout.
   */
  @NonNull
  public final View audioHighlight;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  /**
   * The two TextView parameters, initials and name, share a type, so swapping them in a call would
   * compile and show each text in the other's view.
   */
  private ItemVideoParticipantBinding(@NonNull FrameLayout rootView,
      @NonNull View audioHighlight,
      @NonNull ImageView image,
      @NonNull TextView initials,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.audioHighlight = audioHighlight;
    this.image = image;
    this.initials = initials;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_video_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoParticipantBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so the error path names whichever view was missing.
    int id;
    missingId: {
      id = R.id.audio_highlight;
      View audioHighlight = ViewBindings.findChildViewById(rootView, id);
      if (audioHighlight == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Argument order matches the constructor, keeping initials and name in their own fields.
      return new ItemVideoParticipantBinding((FrameLayout) rootView, audioHighlight, image, initials, name);
    }
    // Lookups run in field order, so a row missing both image and name reports image only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
