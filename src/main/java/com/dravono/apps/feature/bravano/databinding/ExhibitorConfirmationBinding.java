/*
 * Holds the root view of the confirmation layout and its two text views, found by bind under that
 * root. bind looks them up in order and throws when one is absent, so a built binding always has
 * both.
 */
package com.dravono.apps.feature.bravano.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout exhibitor_confirmation (the exhibitor page's bookmark confirmation,
 * included as fragment_exhibitor's confirmation): the views its callers read.
 */
public final class ExhibitorConfirmationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textConfirmationMessage;

  @NonNull
  public final TextView textButtonGoToAgenda;

  private ExhibitorConfirmationBinding(@NonNull View rootView,
      @NonNull TextView textConfirmationMessage, @NonNull TextView textButtonGoToAgenda) {
    this.rootView = rootView;
    this.textConfirmationMessage = textConfirmationMessage;
    this.textButtonGoToAgenda = textButtonGoToAgenda;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExhibitorConfirmationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so the message names the first view not found; with
    // the message view missing, the button is never looked up.
    int id = R.id.text_confirmation_message;
    TextView textConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
    if (textConfirmationMessage != null) {
      id = R.id.text_button_go_to_agenda;
      TextView textButtonGoToAgenda = ViewBindings.findChildViewById(rootView, id);
      if (textButtonGoToAgenda != null) {
        return new ExhibitorConfirmationBinding(rootView, textConfirmationMessage, textButtonGoToAgenda);
      }
    }
    // getResourceName gives the id's full resource name for the NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
