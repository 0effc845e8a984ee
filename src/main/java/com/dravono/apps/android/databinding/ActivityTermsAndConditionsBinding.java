/*
 * Binds layout activity_terms_and_conditions to an accept button, plus a switch and a link view
 * each for the privacy policy and the terms of use. inflate creates the layout detached, attaches
 * it itself only on request, and hands the root to bind. bind looks the views up in field order,
 * stops at the first id not found and throws a NullPointerException naming it; the root must be a
 * FrameLayout or the final cast throws.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of layout activity_terms_and_conditions: the views its callers read.
 */
public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  /**
   * A SwitchMaterial, though named CheckBox; the lookup result is assigned to this type, so a view
   * of another class under this id fails with a ClassCastException.
   */
  @NonNull
  public final SwitchMaterial privacyPolicyCheckBox;

  /**
   * Typed only as View, so any view class under privacy_policy_link binds; the same holds for
   * termsOfUseLink.
   */
  @NonNull
  public final View privacyPolicyLink;

  @NonNull
  public final SwitchMaterial termsOfUseCheckBox;

  @NonNull
  public final View termsOfUseLink;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded; no field is
   * ever null.
   */
  private ActivityTermsAndConditionsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton acceptButton,
      @NonNull SwitchMaterial privacyPolicyCheckBox,
      @NonNull View privacyPolicyLink,
      @NonNull SwitchMaterial termsOfUseCheckBox,
      @NonNull View termsOfUseLink) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.privacyPolicyCheckBox = privacyPolicyCheckBox;
    this.privacyPolicyLink = privacyPolicyLink;
    this.termsOfUseCheckBox = termsOfUseCheckBox;
    this.termsOfUseLink = termsOfUseLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false so that root is the FrameLayout itself, which bind casts;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id holding the id just tried, so later
    // lookups are skipped.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy_check_box;
      SwitchMaterial privacyPolicyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      View privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.terms_of_use_check_box;
      // Also typed SwitchMaterial, so a view of another class under terms_of_use_check_box fails
      // the assignment with a ClassCastException.
      SwitchMaterial termsOfUseCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_of_use_link;
      View termsOfUseLink = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLink == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a missing id is reported
      // before a root of the wrong class is noticed.
      return new ActivityTermsAndConditionsBinding((FrameLayout) rootView, acceptButton, privacyPolicyCheckBox, privacyPolicyLink, termsOfUseCheckBox, termsOfUseLink);
    }
    // Reached only through a break; id was set just before the lookup that returned null, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
