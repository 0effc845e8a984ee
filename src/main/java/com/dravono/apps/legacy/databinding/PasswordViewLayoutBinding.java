/*
 * Binds the views of password_view_layout to typed fields, either after inflating that layout or
 * from a root that is already inflated, such as the include that
 * OnboardingPasswordFragmentLayoutBinding hands in. bind looks up eight required children in a
 * fixed order. It stops at the first one that is missing and throws with that view's resource
 * name. So when several are missing, only the earliest in this order is reported. Every field is
 * final and set once in the private constructor.
 */
package com.dravono.apps.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.legacy.views.InputRoundedCornerView;

/**
 * View binding of layout password_view_layout, the password form included in
 * onboarding_password_fragment_layout: the views PasswordOnboardingFragment reads.
 */
public final class PasswordViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type. findChildViewById is generic, so a view of another type under this ID
   * fails with ClassCastException at the assignment in bind, not at the lookup.
   */
  @NonNull
  public final InputRoundedCornerView passwordInput;

  @NonNull
  public final TextView passwordVisibilityToggle;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final TextView privacyPolicyView;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final TextView termsOfServiceView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar loader;

  private PasswordViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull InputRoundedCornerView passwordInput,
      @NonNull TextView passwordVisibilityToggle, @NonNull CheckBox firstCheckBox, @NonNull TextView privacyPolicyView,
      @NonNull CheckBox secondCheckBox, @NonNull TextView termsOfServiceView, @NonNull Button submitButton,
      @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.passwordVisibilityToggle = passwordVisibilityToggle;
    this.firstCheckBox = firstCheckBox;
    this.privacyPolicyView = privacyPolicyView;
    this.secondCheckBox = secondCheckBox;
    this.termsOfServiceView = termsOfServiceView;
    this.submitButton = submitButton;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout params, and attaching
    // happens only in the next step. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.password_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordViewLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A break from any check jumps past the return to the throw that follows this block.
    missingId: {
      // The lookups run in the order of the constructor's parameters. With the toggle and the
      // loader both missing, for example, the message names password_visibility_toggle.
      id = R.id.password_input;
      InputRoundedCornerView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_visibility_toggle;
      TextView passwordVisibilityToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibilityToggle == null) {
        break missingId;
      }

      id = R.id.first_check_box;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.privacy_policy_view;
      TextView privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.second_check_box;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.terms_of_service_view;
      TextView termsOfServiceView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PasswordViewLayoutBinding((LinearLayout) rootView, passwordInput, passwordVisibilityToggle,
          firstCheckBox, privacyPolicyView, secondCheckBox, termsOfServiceView, submitButton, loader);
    }
    // The full resource name (package:type/name) identifies the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
