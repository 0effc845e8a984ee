/*
 * Binds a ConstraintLayout row that holds two image buttons, three text views and a ComposeView
 * for Compose content. It comes from an existing view via bind or from the compose_item layout via
 * inflate. bind fetches the six children in a fixed order, failing fast with a
 * NullPointerException that names the first missing ID. Two fields take their views from IDs with
 * other names: subtitleText from headerText, and titleText from infoText. inflate adds the new
 * root to parent only when attachToParent is true, and it always returns the result of bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton leftButton;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ImageButton rightButton;

  /**
   * Hosts Compose UI inside this view layout; bind only locates it.
   */
  public final ComposeView composeView;

  public final TextView footerText;

  private ComposeItemBinding(ConstraintLayout rootView, ImageButton leftButton,
      TextView subtitleText, TextView titleText, ImageButton rightButton,
      ComposeView composeView, TextView footerText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.rightButton = rightButton;
    this.composeView = composeView;
    this.footerText = footerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Six lookups run in the order leftButton, headerText, infoText, rightButton, composeView,
   * footerText. For example, if only footerText is absent, five lookups succeed and the message
   * names footerText.
   */
  public static ComposeItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIdentifiers.leftButton;
      ImageButton leftButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.headerText;
      // subtitleText is taken from the headerText ID.
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.infoText;
      // titleText is taken from the infoText ID.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIdentifiers.rightButton;
      ImageButton rightButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIdentifiers.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The constructor runs only when none of the six lookups failed, so every public field is
      // non-null.
      return new ComposeItemBinding((ConstraintLayout) rootView, leftButton, subtitleText,
          titleText, rightButton, composeView, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ComposeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here means the inflated root is returned, and it is attached at most once, by
    // the addView below.
    View root = inflater.inflate(LayoutIdentifiers.compose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
