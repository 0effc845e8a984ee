/*
 * Binds a card layout holding an icon image, a divider and a caption text view. The binding comes
 * either from an existing view via bind, or from inflate, which builds card_image_view and then
 * calls bind. The three children are looked up in a fixed order, and a missing one aborts with a
 * NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardImageViewBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView iconImage;

  public final View divider;

  public final TextView captionText;

  private CardImageViewBinding(CardView rootView, ImageView iconImage, View divider,
      TextView captionText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.divider = divider;
    this.captionText = captionText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Checks iconImage, divider and captionText in that order. Only the first missing one is
   * reported, because each break skips the later lookups.
   */
  public static CardImageViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.divider;
      // There is no cast here, so any view type with the divider ID is accepted and this lookup
      // cannot throw ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIdentifiers.captionText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new CardImageViewBinding((CardView) rootView, iconImage, divider, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardImageViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. Attaching is
    // done by hand below, so the value passed to bind is the inflated layout root rather than
    // parent.
    View root = inflater.inflate(LayoutIdentifiers.card_image_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
