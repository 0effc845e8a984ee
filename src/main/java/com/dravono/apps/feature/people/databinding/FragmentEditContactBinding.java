package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_edit_contact: the views its callers read.
 */
public final class FragmentEditContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText cityTextField;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText countryTextField;

  @NonNull
  public final EditText emailTextField;

  @NonNull
  public final AbstractComposeView navNext;

  @NonNull
  public final AbstractComposeView navPrev;

  @NonNull
  public final TextView stateTextField;

  @NonNull
  public final EditText streetTextField;

  @NonNull
  public final EditText websiteTextField;

  @NonNull
  public final EditText zipCodeTextField;

  private FragmentEditContactBinding(@NonNull FrameLayout rootView,
      @NonNull EditText cityTextField,
      @NonNull ComposeView composeView,
      @NonNull EditText countryTextField,
      @NonNull EditText emailTextField,
      @NonNull AbstractComposeView navNext,
      @NonNull AbstractComposeView navPrev,
      @NonNull TextView stateTextField,
      @NonNull EditText streetTextField,
      @NonNull EditText websiteTextField,
      @NonNull EditText zipCodeTextField) {
    this.rootView = rootView;
    this.cityTextField = cityTextField;
    this.composeView = composeView;
    this.countryTextField = countryTextField;
    this.emailTextField = emailTextField;
    this.navNext = navNext;
    this.navPrev = navPrev;
    this.stateTextField = stateTextField;
    this.streetTextField = streetTextField;
    this.websiteTextField = websiteTextField;
    this.zipCodeTextField = zipCodeTextField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_text_field;
      EditText cityTextField = ViewBindings.findChildViewById(rootView, id);
      if (cityTextField == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.country_text_field;
      EditText countryTextField = ViewBindings.findChildViewById(rootView, id);
      if (countryTextField == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      EditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.nav_next;
      AbstractComposeView navNext = ViewBindings.findChildViewById(rootView, id);
      if (navNext == null) {
        break missingId;
      }

      id = R.id.nav_prev;
      AbstractComposeView navPrev = ViewBindings.findChildViewById(rootView, id);
      if (navPrev == null) {
        break missingId;
      }

      id = R.id.state_text_field;
      TextView stateTextField = ViewBindings.findChildViewById(rootView, id);
      if (stateTextField == null) {
        break missingId;
      }

      id = R.id.street_text_field;
      EditText streetTextField = ViewBindings.findChildViewById(rootView, id);
      if (streetTextField == null) {
        break missingId;
      }

      id = R.id.website_text_field;
      EditText websiteTextField = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextField == null) {
        break missingId;
      }

      id = R.id.zip_code_text_field;
      EditText zipCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextField == null) {
        break missingId;
      }

      return new FragmentEditContactBinding((FrameLayout) rootView, cityTextField, composeView, countryTextField, emailTextField, navNext, navPrev, stateTextField, streetTextField, websiteTextField, zipCodeTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
