/*
 * Binds a ConstraintLayout holding an icon, a ButtonUnderlined and a SwapTextView. bind looks up
 * iconImage, underlinedButton and bodyText in order under an already built view. It either returns
 * a binding with all three set or throws a NullPointerException naming the first ID it could not
 * find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.ViewIdentifiers;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.SwapTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UnderlinedButtonLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImage;

  /**
   * The view under this ID must be a ButtonUnderlined or a subclass of it, or bind fails with
   * ClassCastException.
   */
  public final ButtonUnderlined underlinedButton;

  /**
   * The view under the bodyText ID must be a SwapTextView or a subclass of it.
   */
  public final SwapTextView bodyText;

  private UnderlinedButtonLayoutBinding(ConstraintLayout rootView, ImageView iconImage,
      ButtonUnderlined underlinedButton, SwapTextView bodyText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.underlinedButton = underlinedButton;
    this.bodyText = bodyText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static UnderlinedButtonLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.underlinedButton;
      // If the view under underlinedButton exists but is another type, this throws
      // ClassCastException rather than the missing-view error.
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.bodyText;
      SwapTextView bodyText = (SwapTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new UnderlinedButtonLayoutBinding((ConstraintLayout) rootView, iconImage,
          underlinedButton, bodyText);
    }
    // The message uses the resource name of the last ID tried, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
