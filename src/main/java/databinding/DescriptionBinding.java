/*
 * Holds the description layout's root with a banner image, an expandable text widget and a title.
 * inflate creates the layout and passes its root to bind. bind looks up the image, the description
 * and the title in that order, throws with the resource name of the first one missing, and
 * otherwise builds the binding.
 */
package databinding;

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
 * View binding of layout description: the views its callers read.
 */
public final class DescriptionBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so the description layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Declared by its full name rather than imported; bind requires the view under the description
   * ID to be this widget class.
   */
  @NonNull
  public final com.dravono.apps.core.ui.widget.ExpandableTextLayout description;

  @NonNull
  public final TextView title;

  private DescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage,
      @NonNull com.dravono.apps.core.ui.widget.ExpandableTextLayout description,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is given false, so parent only lends layout parameters and the root is attached
    // just below if requested.
    View root = inflater.inflate(R.layout.description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out here, so when several are absent only the earliest in lookup
    // order, starting with the banner image, is named.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.description;
      com.dravono.apps.core.ui.widget.ExpandableTextLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DescriptionBinding((FrameLayout) rootView, bannerImage, description, title);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
