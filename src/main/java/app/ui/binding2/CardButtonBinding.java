/*
 * Holds typed references to a card's root and its two required children, a menu image button and a
 * label text view. bind finds both children under an already built view. It either returns a
 * binding with every field set or throws, naming the first ID it could not find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;

import com.dravono.apps.core.ui.ViewIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardButtonBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to CardView, and returned by getRoot.
   */
  private final CardView rootView;

  public final AppCompatImageButton menuButton;

  public final TextView labelText;

  private CardButtonBinding(CardView rootView, AppCompatImageButton menuButton,
      TextView labelText) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.labelText = labelText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CardButtonBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id holds the
    // last ID tried, the message names exactly the missing view. For example, if menuButton is
    // found but labelText is not, id is ViewIdentifiers.labelText at the break.
    missingId: {
      id = ViewIdentifiers.menuButton;
      AppCompatImageButton menuButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = ViewIdentifiers.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a CardView, and it runs only after
      // both children were found.
      return new CardButtonBinding((CardView) rootView, menuButton, labelText);
    }
    // getResourceName turns the integer ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
