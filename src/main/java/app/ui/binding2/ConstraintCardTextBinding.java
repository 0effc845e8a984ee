/*
 * Gives typed access to a subtitle, an icon, a title and an action image under a ConstraintLayout
 * root. It is bound from an existing view or from the constraint_card_text layout. bind tries the
 * IDs subtitleText, pictureImage, titleText and actionImage in that order; the first absent one
 * ends the search and is named in a NullPointerException. On success every field is non-null, and
 * getRoot returns the same view that was passed to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintCardTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView subtitleText;

  /**
   * Filled from the pictureImage ID.
   */
  public final ImageView iconImage;

  public final TextView titleText;

  public final AppCompatImageView actionImage;

  private ConstraintCardTextBinding(ConstraintLayout rootView, TextView subtitleText,
      ImageView iconImage, TextView titleText, AppCompatImageView actionImage) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionImage = actionImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintCardTextBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so at the break it names the failing view; the shared
    // message after the block depends on this.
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
      // A view with this ID that is not an AppCompatImageView causes ClassCastException here
      // rather than the missing-view message.
      AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ConstraintCardTextBinding((ConstraintLayout) rootView, subtitleText, iconImage,
          titleText, actionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ConstraintCardTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, optionally added to parent, then bound. A null parent is
    // accepted only when attachToParent is false.
    View root = inflater.inflate(LayoutIdentifiers.constraint_card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
