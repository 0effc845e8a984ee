/*
 * Binds a card whose root is a CardView containing two image views, a ComposeView, a plain button,
 * an underlined button, title and subtitle text views, and a divider. inflate creates the view
 * tree from the card layout and passes it to bind. bind resolves the eight children in field order
 * and builds an immutable holder. Several fields are named differently from the ids they are found
 * by, so the lookup lines in bind show which view each field holds.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardComposeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the child found by the pictureView id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button actionButton;

  /**
   * Holds the child found by the linkButton id.
   */
  @NonNull
  public final ButtonUnderlined underlinedButton;

  /**
   * Holds the child found by the secondIconView id; it is a different view from imageView.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * titleView and subtitleView are found by the headlineView and captionView ids.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Found by the bottomView id and typed only as View, so a widget of any class with that id
   * passes without a cast.
   */
  @NonNull
  public final View divider;

  private CardComposeBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull ComposeView composeView, @NonNull Button actionButton,
      @NonNull ButtonUnderlined underlinedButton, @NonNull ImageView iconView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.composeView = composeView;
    this.actionButton = actionButton;
    this.underlinedButton = underlinedButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false and adding the view afterwards means the inflater returns
   * the card itself, never the parent, so bind always gets the card root. A null parent combined
   * with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static CardComposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.cardCompose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardComposeBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // Each child is cast before its null check. Casting null succeeds, so a missing child still
    // breaks out. A child of the wrong widget type, however, throws ClassCastException and is not
    // named by the missing-id message.
    missingId: {
      id = com.dravono.apps.core.ui.R.id.pictureView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.actionButton;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.linkButton;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.secondIconView;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.headlineView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.captionView;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.bottomView;
      // No cast is needed here because the field is typed as plain View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The CardView cast comes after all eight lookups, so a wrong root type surfaces only when
      // every child exists.
      return new CardComposeBinding((CardView) rootView, imageView, composeView, actionButton,
          underlinedButton, iconView, titleView, subtitleView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
