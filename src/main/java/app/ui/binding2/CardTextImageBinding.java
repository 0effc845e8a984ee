/*
 * Gives typed access to a card with a subtitle, an icon, a title and an action image. It is built
 * by bind from an existing view or by inflate from the card_text_image layout. bind resolves the
 * four children one after another and stops at the first missing ID, throwing a
 * NullPointerException whose message holds that ID's resource name. inflate adds the root to
 * parent itself only when asked, then binds it.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardTextImageBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView subtitleText;

  /**
   * Filled from the view with the pictureImage ID, not an iconImage ID.
   */
  public final ImageView iconImage;

  public final TextView titleText;

  public final AppCompatImageView actionImage;

  private CardTextImageBinding(CardView rootView, TextView subtitleText, ImageView iconImage,
      TextView titleText, AppCompatImageView actionImage) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionImage = actionImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order subtitleText, pictureImage, titleText, actionImage. If both titleText
   * and actionImage are absent, only titleText is named, because the break leaves before
   * actionImage is tried.
   */
  public static CardTextImageBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.pictureImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIdentifiers.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.actionImage;
      // The view must be an AppCompatImageView; a plain ImageView with this ID makes the cast
      // throw ClassCastException instead of reaching the missing-view message.
      AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      // rootView is cast to CardView only after all four children are found.
      return new CardTextImageBinding((CardView) rootView, subtitleText, iconImage, titleText,
          actionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CardTextImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached while parent still supplies layout params, then added by
    // hand, then bound. bind throws if the inflated layout lacks any of the four IDs.
    View root = inflater.inflate(LayoutIdentifiers.card_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
