/*
 * Ties the subtitle_item layout to typed fields. Both inflate overloads create the layout's views
 * and pass the root to bind. bind finds the name text and tick image beneath that root and builds
 * the binding, or throws naming the first view it could not find.
 */
package h00;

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
 * View binding of layout subtitle_item: the views its callers read.
 */
public final class SubtitleItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView tickImage;

  private SubtitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView nameText,
      @NonNull ImageView tickImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.tickImage = tickImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so here parent only supplies
    // layout parameters; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id: if
    // name_text is found but tick_image is not, the message names tick_image.
    missingId: {
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tick_image;
      ImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, the layout's root type; any other view fails this cast.
      return new SubtitleItemBinding((FrameLayout) rootView, nameText, tickImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
