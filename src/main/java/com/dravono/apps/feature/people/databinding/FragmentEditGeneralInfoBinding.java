/*
 * Binds the general-info page: an image with a placeholder text, a button to add a picture, an
 * explanation under it, four text fields and a previous/next pair. Instances come only from bind,
 * which both inflate methods call once the view exists. bind checks the ten children in layout
 * order. It stops at the first missing one and throws, so a built binding always has every view.
 * The prev_page_button and next_page_button ids are shared with other pages but are resolved only
 * inside this root.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_edit_general_info: the photo, the name, job and company fields, the page buttons.
 */
public final class FragmentEditGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * image and placeholderText are separate views, so showing one and hiding the other is left to
   * the screen that owns the binding.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView placeholderText;

  /**
   * This is the only material button in the page bindings; the page-turn buttons below are compose
   * views.
   */
  @NonNull
  public final MaterialButton addImageButton;

  @NonNull
  public final TextView imageExplanationText;

  /**
   * The first name, last name, job and company fields share one type, so they differ only by the
   * id bind found them under.
   */
  @NonNull
  public final ValidaTableTextFieldView firstNameTextField;

  @NonNull
  public final ValidaTableTextFieldView lastNameTextField;

  @NonNull
  public final ValidaTableTextFieldView jobTextField;

  @NonNull
  public final ValidaTableTextFieldView companyTextField;

  @NonNull
  public final UnderlinedButtonComposeView prevPageButton;

  @NonNull
  public final UnderlinedButtonComposeView nextPageButton;

  /**
   * Four arguments share the text-field type and two share the button type. The compiler would not
   * catch a swap such as jobTextField for companyTextField, so the argument order must mirror the
   * field order and bind.
   */
  private FragmentEditGeneralInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView placeholderText,
      @NonNull MaterialButton addImageButton,
      @NonNull TextView imageExplanationText,
      @NonNull ValidaTableTextFieldView firstNameTextField,
      @NonNull ValidaTableTextFieldView lastNameTextField,
      @NonNull ValidaTableTextFieldView jobTextField,
      @NonNull ValidaTableTextFieldView companyTextField,
      @NonNull UnderlinedButtonComposeView prevPageButton,
      @NonNull UnderlinedButtonComposeView nextPageButton) {
    this.rootView = rootView;
    this.image = image;
    this.placeholderText = placeholderText;
    this.addImageButton = addImageButton;
    this.imageExplanationText = imageExplanationText;
    this.firstNameTextField = firstNameTextField;
    this.lastNameTextField = lastNameTextField;
    this.jobTextField = jobTextField;
    this.companyTextField = companyTextField;
    this.prevPageButton = prevPageButton;
    this.nextPageButton = nextPageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout parameters
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added afterwards.
    // In that case parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGeneralInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search and left unchanged when a search fails. If image exists but
    // placeholder_text does not, the break leaves id as placeholder_text, and the remaining eight
    // views are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.add_image_button;
      MaterialButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.image_explanation_text;
      TextView imageExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (imageExplanationText == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      ValidaTableTextFieldView firstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextField == null) {
        break missingId;
      }

      id = R.id.last_name_text_field;
      ValidaTableTextFieldView lastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.job_text_field;
      ValidaTableTextFieldView jobTextField = ViewBindings.findChildViewById(rootView, id);
      if (jobTextField == null) {
        break missingId;
      }

      id = R.id.company_text_field;
      ValidaTableTextFieldView companyTextField = ViewBindings.findChildViewById(rootView, id);
      if (companyTextField == null) {
        break missingId;
      }

      id = R.id.prev_page_button;
      UnderlinedButtonComposeView prevPageButton = ViewBindings.findChildViewById(rootView, id);
      if (prevPageButton == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      UnderlinedButtonComposeView nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root cast is the final check and throws
      // ClassCastException for a root that is not a LinearLayout.
      return new FragmentEditGeneralInfoBinding((LinearLayout) rootView, image, placeholderText, addImageButton, imageExplanationText, firstNameTextField, lastNameTextField, jobTextField, companyTextField, prevPageButton, nextPageButton);
    }
    // The message carries the package:type/entry name of the failed id. getResourceName itself
    // throws if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
