/*
 * Wraps the sponsor_image layout, whose root is itself an ImageView with no children to look up.
 * inflate builds the view, and bind checks for null and casts it, so getRoot returns the image
 * directly.
 */
package app.ui.binding.sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of layout sponsor_image: the views its callers read.
 */
public final class SponsorImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private SponsorImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; the addView below attaches
    // when requested.
    View root = inflater.inflate(R.layout.sponsor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorImageBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be an ImageView; any other type throws ClassCastException.
    return new SponsorImageBinding((ImageView) rootView);
  }
}
