package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
  public final TextView cityTextField;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EditText countryTextField;

  @NonNull
  public final TextView emailTextField;

  @NonNull
  public final View navNext;

  @NonNull
  public final View navPrev;

  @NonNull
  public final TextView stateTextField;

  @NonNull
  public final TextView streetTextField;

  @NonNull
  public final TextView websiteTextField;

  @NonNull
  public final TextView zipCodeTextField;

  private FragmentEditContactBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cityTextField,
      @NonNull ComposeView composeView,
      @NonNull EditText countryTextField,
      @NonNull TextView emailTextField,
      @NonNull View navNext,
      @NonNull View navPrev,
      @NonNull TextView stateTextField,
      @NonNull TextView streetTextField,
      @NonNull TextView websiteTextField,
      @NonNull TextView zipCodeTextField) {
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
      TextView cityTextField = ViewBindings.findChildViewById(rootView, id);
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
      TextView emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.nav_next;
      View navNext = ViewBindings.findChildViewById(rootView, id);
      if (navNext == null) {
        break missingId;
      }

      id = R.id.nav_prev;
      View navPrev = ViewBindings.findChildViewById(rootView, id);
      if (navPrev == null) {
        break missingId;
      }

      id = R.id.state_text_field;
      TextView stateTextField = ViewBindings.findChildViewById(rootView, id);
      if (stateTextField == null) {
        break missingId;
      }

      id = R.id.street_text_field;
      TextView streetTextField = ViewBindings.findChildViewById(rootView, id);
      if (streetTextField == null) {
        break missingId;
      }

      id = R.id.website_text_field;
      TextView websiteTextField = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextField == null) {
        break missingId;
      }

      id = R.id.zip_code_text_field;
      TextView zipCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeTextField == null) {
        break missingId;
      }

      return new FragmentEditContactBinding((FrameLayout) rootView, cityTextField, composeView, countryTextField, emailTextField, navNext, navPrev, stateTextField, streetTextField, websiteTextField, zipCodeTextField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
