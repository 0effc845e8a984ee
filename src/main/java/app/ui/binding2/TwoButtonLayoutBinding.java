/*
 * Binds a ConstraintLayout with two text views and two image buttons, either from an existing view
 * or from two_button_layout. Each field is filled from an ID with a different name: subtitleText
 * from descriptionText, firstButton from leftButton, titleText from headerText, and secondButton
 * from actionButton. bind tries them in that order, and the first one missing ends it with a
 * NullPointerException naming that ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView subtitleText;

  /**
   * Filled from the leftButton ID.
   */
  public final ImageButton firstButton;

  public final TextView titleText;

  /**
   * Filled from the actionButton ID.
   */
  public final ImageButton secondButton;

  private TwoButtonLayoutBinding(ConstraintLayout rootView, TextView subtitleText,
      ImageButton firstButton, TextView titleText, ImageButton secondButton) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.secondButton = secondButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TwoButtonLayoutBinding bind(View rootView) {
    int id;
    // Every break carries the ID just assigned. For example, if only actionButton is absent, three
    // lookups succeed and the message names actionButton.
    missingId: {
      id = ViewIdentifiers.descriptionText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.leftButton;
      ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.headerText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.actionButton;
      ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, after all four children are found.
      return new TwoButtonLayoutBinding((ConstraintLayout) rootView, subtitleText, firstButton,
          titleText, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TwoButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds to parent when attachToParent is true, in which case parent must
    // be non-null. Then it binds.
    View root = inflater.inflate(LayoutIdentifiers.two_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
