/*
 * Binds the contact page to typed fields: an e-mail field, one plain ComposeView, a website field,
 * five address fields and a previous/next pair. bind is the only place instances are built, and
 * both inflate methods feed into it. Each of the ten children must be present under the root, or
 * bind throws before anything is stored. The nav_prev and nav_next ids are shared with the
 * social-media page, which works because lookups search only inside the given root.
 */
package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import android.widget.LinearLayout;
import androidx.compose.ui.platform.ComposeView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView;

/**
 * View binding of layout fragment_edit_contact: the e-mail, phone pickers, website and address fields, the page buttons.
 */
public final class FragmentEditContactBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the rest of the binding holds its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValidaTableTextFieldView emailTextField;

  /**
   * This is the only child typed as a bare ComposeView, so its content is whatever the owner sets
   * on it, and the binding adds nothing.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ValidaTableTextFieldView websiteTextField;

  /**
   * Street, city, state, zip code and country are five separate fields of one type, found by their
   * own ids.
   */
  @NonNull
  public final ValidaTableTextFieldView streetTextField;

  @NonNull
  public final ValidaTableTextFieldView cityTextField;

  @NonNull
  public final ValidaTableTextFieldView stateTextField;

  @NonNull
  public final ValidaTableTextFieldView zipCodeTextField;

  @NonNull
  public final ValidaTableTextFieldView countryTextField;

  @NonNull
  public final UnderlinedButtonComposeView navPrev;

  @NonNull
  public final UnderlinedButtonComposeView navNext;

  /**
   * Seven parameters share the ValidaTableTextFieldView type. An argument passed in the wrong slot
   * would compile and silently bind, for example, the city field as the state field, so the order
   * must follow bind.
   */
  private FragmentEditContactBinding(@NonNull LinearLayout rootView,
      @NonNull ValidaTableTextFieldView emailTextField,
      @NonNull ComposeView composeView,
      @NonNull ValidaTableTextFieldView websiteTextField,
      @NonNull ValidaTableTextFieldView streetTextField,
      @NonNull ValidaTableTextFieldView cityTextField,
      @NonNull ValidaTableTextFieldView stateTextField,
      @NonNull ValidaTableTextFieldView zipCodeTextField,
      @NonNull ValidaTableTextFieldView countryTextField,
      @NonNull UnderlinedButtonComposeView navPrev,
      @NonNull UnderlinedButtonComposeView navNext) {
    this.rootView = rootView;
    this.emailTextField = emailTextField;
    this.composeView = composeView;
    this.websiteTextField = websiteTextField;
    this.streetTextField = streetTextField;
    this.cityTextField = cityTextField;
    this.stateTextField = stateTextField;
    this.zipCodeTextField = zipCodeTextField;
    this.countryTextField = countryTextField;
    this.navPrev = navPrev;
    this.navNext = navNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; the root is added to the parent afterwards only when
    // attachToParent is true. That case needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a search returns null, the break leaves id
    // naming that view. For example, a layout without zip_code_text_field makes the message end in
    // id/zip_code_text_field, and country and the buttons are never searched for.
    missingId: {
      id = R.id.email_text_field;
      ValidaTableTextFieldView emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.website_text_field;
      ValidaTableTextFieldView websiteTextField = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextField == null) {
        break missingId;
      }

      id = R.id.street_text_field;
      ValidaTableTextFieldView streetTextField = ViewBindings.findChildViewById(rootView, id);
      if (streetTextField == null) {
        break missingId;
      }

      id = R.id.city_text_field;
      ValidaTableTextFieldView cityTextField = ViewBindings.findChildViewById(rootView, id);
      if (cityTextField == null) {
        break missingId;
      }

      id = R.id.state_text_field;
      ValidaTableTextFieldView stateTextField = ViewBindings.findChildViewById(rootView, id);
      if (stateTextField == null) {
        break missingId;
      }

      id = R.id.zip_code_text_field;
      ValidaTableTextFieldView zipCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextField == null) {
        break missingId;
      }

      id = R.id.country_text_field;
      ValidaTableTextFieldView countryTextField = ViewBindings.findChildViewById(rootView, id);
      if (countryTextField == null) {
        break missingId;
      }

      id = R.id.nav_prev;
      UnderlinedButtonComposeView navPrev = ViewBindings.findChildViewById(rootView, id);
      if (navPrev == null) {
        break missingId;
      }

      id = R.id.nav_next;
      UnderlinedButtonComposeView navNext = ViewBindings.findChildViewById(rootView, id);
      if (navNext == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The LinearLayout cast is the last check, and
      // it throws ClassCastException if the root is of another type.
      return new FragmentEditContactBinding((LinearLayout) rootView, emailTextField, composeView, websiteTextField, streetTextField, cityTextField, stateTextField, zipCodeTextField, countryTextField, navPrev, navNext);
    }
    // The id is turned into its resource name so the message is readable. The NullPointerException
    // type matches what a missing required view would otherwise cause later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
