/*
 * Binds a ConstraintLayout with a subtitle, an icon, a title and an included sub-layout whose
 * children are wrapped in a nested SimpleViewBinding. bind finds the direct children in order.
 * When it reaches the included row, it hands that view to SimpleViewBinding.bind before going on
 * to the title. Any missing ID ends bind with a NullPointerException naming it, and inflate builds
 * constraint_text and then binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView subtitleText;

  public final ImageView iconImage;

  /**
   * Nested binding for the included row; its root is the view found under the includedRow ID.
   */
  public final SimpleViewBinding includedRow;

  public final TextView titleText;

  private ConstraintTextBinding(ConstraintLayout rootView, TextView subtitleText,
      ImageView iconImage, SimpleViewBinding includedRow, TextView titleText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.includedRow = includedRow;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.includedRow;
      // Found as a plain View and handed as is to SimpleViewBinding.bind.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // This runs before titleText is looked up. Any exception thrown by SimpleViewBinding.bind
      // propagates from here, and the captionText check never happens.
      SimpleViewBinding binding_includedRow = SimpleViewBinding.bind(includedRow);

      id = ViewIdentifiers.captionText;
      // titleText is filled from the captionText ID.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view.
      return new ConstraintTextBinding((ConstraintLayout) rootView, subtitleText, iconImage,
          binding_includedRow, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ConstraintTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens solely through the addView
    // below.
    View root = inflater.inflate(LayoutIdentifiers.constraint_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
