/*
 * Wraps a card layout so callers reach its two buttons and two text views through typed fields
 * instead of repeated lookups. inflate creates the layout without attaching it, adds it to the
 * parent only when asked, and passes the new view to bind. bind looks up each required child in
 * turn and builds the instance. The root card is exposed twice, through getRoot() and as the card
 * field, and a missing child ends bind with a NullPointerException that names the first absent id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

public final class CardButtonsBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * Same object as root: bind casts rootView itself here rather than looking up a child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  private CardButtonsBinding(@NonNull CardView root, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull CardView card, @NonNull TextView titleView,
      @NonNull TextView subtitleView) {
    this.root = root;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.card = card;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CardButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params for the new root, while attachment
    // waits for the explicit addView below.
    View root = inflater.inflate(LayoutIdentifiers.card_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null and breaks out, id
    // still holds the one that failed and the code after the block can name it.
    missingId: {
      id = R.id.primary_button;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // This cast runs before the title and subtitle lookups, so a root that is not a CardView
      // throws ClassCastException before those ids are checked.
      CardView card = (CardView) rootView;

      id = R.id.card_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      return new CardButtonsBinding((CardView) rootView, primaryButton, secondaryButton, card,
          titleView, subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
