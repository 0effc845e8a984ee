/*
 * Binds a card that holds a divider and a GridUserInfoView, exposing both children plus the card
 * root as typed fields. inflate creates the card without attaching it, attaches it when asked and
 * delegates to bind. bind checks card_divider before user_info, so when both are missing only
 * card_divider is named in the exception.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;
import com.dravono.apps.core.ui.widget.user.GridUserInfoView;

public final class GridUserInfoCardBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final View divider;

  @NonNull
  public final GridUserInfoView userInfo;

  private GridUserInfoCardBinding(@NonNull CardView root, @NonNull View divider,
      @NonNull GridUserInfoView userInfo) {
    this.root = root;
    this.divider = divider;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static GridUserInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.grid_user_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridUserInfoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_divider;
      // The divider is kept as a plain View, so any view type under that id passes; only its
      // presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.user_info;
      GridUserInfoView userInfo = (GridUserInfoView) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a CardView surfaces as ClassCastException
      // only after both children were found.
      return new GridUserInfoCardBinding((CardView) rootView, divider, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
