/*
 * Wraps a prompt layout whose root must be a LinearLayout, reading its title, message, footer,
 * buttons and spacer from that root in the constructor. bind is the only way to create one; there
 * is no inflate, so callers pass a view already in their hierarchy.
 */
package com.dravono.apps.feature.community.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;

/**
 * View binding of the event home's join prompt content (`event_prompt_content`, included as
 * `join_event_prompt`/`content`): the views its callers read. The fragment's join, secondary and
 * tertiary buttons are the prompt's login, register and dismiss buttons.
 */
public final class EventPromptContentBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextView title;
  @NonNull public final TextView message;
  @NonNull public final TextView footer;
  @NonNull public final Button loginButton;
  @NonNull public final Button registerButton;
  @NonNull public final View buttonsSpace;
  @NonNull public final Button joinButton;
  @NonNull public final Button secondaryButton;
  @NonNull public final Button tertiaryButton;

  private EventPromptContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each view is found with findViewById below the root; there is no labeled check here, so bind
    // raises no missing-view exception.
    this.title = rootView.findViewById(R.id.title);
    this.message = rootView.findViewById(R.id.message);
    this.footer = rootView.findViewById(R.id.footer);
    this.loginButton = rootView.findViewById(R.id.login_button);
    this.registerButton = rootView.findViewById(R.id.register_button);
    this.buttonsSpace = rootView.findViewById(R.id.buttons_space);
    // These two fields hold the same objects as loginButton and registerButton, so a listener or
    // visibility set through one name shows through the other.
    this.joinButton = loginButton;
    this.secondaryButton = registerButton;
    this.tertiaryButton = rootView.findViewById(R.id.tertiary_button);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPromptContentBinding bind(@NonNull View rootView) {
    // Casting the given view to LinearLayout throws ClassCastException when the included layout
    // has another root type.
    return new EventPromptContentBinding((LinearLayout) rootView);
  }
}
