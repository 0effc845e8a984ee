package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_edit_general_info: the views its callers read.
 */
public final class FragmentEditGeneralInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addImageButton;

  @NonNull
  public final EditText companyTextField;

  @NonNull
  public final AbstractComposeView firstNameTextField;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageExplanationText;

  @NonNull
  public final EditText jobTextField;

  @NonNull
  public final AbstractComposeView lastNameTextField;

  @NonNull
  public final AbstractComposeView nextPageButton;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final AbstractComposeView prevPageButton;

  private FragmentEditGeneralInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addImageButton,
      @NonNull EditText companyTextField,
      @NonNull AbstractComposeView firstNameTextField,
      @NonNull ImageView image,
      @NonNull ImageView imageExplanationText,
      @NonNull EditText jobTextField,
      @NonNull AbstractComposeView lastNameTextField,
      @NonNull AbstractComposeView nextPageButton,
      @NonNull TextView placeholderText,
      @NonNull AbstractComposeView prevPageButton) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.companyTextField = companyTextField;
    this.firstNameTextField = firstNameTextField;
    this.image = image;
    this.imageExplanationText = imageExplanationText;
    this.jobTextField = jobTextField;
    this.lastNameTextField = lastNameTextField;
    this.nextPageButton = nextPageButton;
    this.placeholderText = placeholderText;
    this.prevPageButton = prevPageButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGeneralInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_general_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGeneralInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image_button;
      MaterialButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.company_text_field;
      EditText companyTextField = ViewBindings.findChildViewById(rootView, id);
      if (companyTextField == null) {
        break missingId;
      }

      id = R.id.first_name_text_field;
      AbstractComposeView firstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextField == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_explanation_text;
      ImageView imageExplanationText = ViewBindings.findChildViewById(rootView, id);
      if (imageExplanationText == null) {
        break missingId;
      }

      id = R.id.job_text_field;
      EditText jobTextField = ViewBindings.findChildViewById(rootView, id);
      if (jobTextField == null) {
        break missingId;
      }

      id = R.id.last_name_text_field;
      AbstractComposeView lastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      AbstractComposeView nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.placeholder_text;
      TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.prev_page_button;
      AbstractComposeView prevPageButton = ViewBindings.findChildViewById(rootView, id);
      if (prevPageButton == null) {
        break missingId;
      }

      return new FragmentEditGeneralInfoBinding((FrameLayout) rootView, addImageButton, companyTextField, firstNameTextField, image, imageExplanationText, jobTextField, lastNameTextField, nextPageButton, placeholderText, prevPageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
