/*
 * Turns the inflated fragment_ocr layout into typed fields for the card's OCR screen: the card
 * photo, a Lottie animation, the scrolling form, the save button, the toolbar and two tables of
 * text fields. bind checks seven ids under the root in a fixed order and throws with the resource
 * name of the first one missing. Only after all seven are found does it wrap the two table views
 * in nested bindings, whose constructors fetch their fields with plain findViewById. The root must
 * be a FrameLayout for the final cast.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dravono.apps.R;
import androidx.compose.ui.platform.ComposeView;
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_ocr: the views its callers read.
 */
public final class FragmentOcrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CreateContactTableBinding createContactTable;

  @NonNull
  public final DetailsTableBinding detailsTable;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentOcrBinding(@NonNull FrameLayout rootView,
      @NonNull CreateContactTableBinding createContactTable,
      @NonNull DetailsTableBinding detailsTable,
      @NonNull LottieAnimationView lottieView,
      @NonNull ImageView photo,
      @NonNull MaterialButton saveButton,
      @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.createContactTable = createContactTable;
    this.detailsTable = detailsTable;
    this.lottieView = lottieView;
    this.photo = photo;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and a later addView attaches when asked, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it tried. For example, if
    // save_button is missing, the block ends after photo has passed, and the message names
    // save_button's resource.
    missingId: {
      id = R.id.create_contact_table;
      // The two tables are found as plain views here; their typed bindings wait until the last id
      // passes.
      View createContactTable = ViewBindings.findChildViewById(rootView, id);
      if (createContactTable == null) {
        break missingId;
      }

      id = R.id.details_table;
      View detailsTable = ViewBindings.findChildViewById(rootView, id);
      if (detailsTable == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is looked up directly among the root's descendants, not through an included
      // binding as on the crop and list screens.
      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FragmentOcrBinding((FrameLayout) rootView, new CreateContactTableBinding(createContactTable), new DetailsTableBinding(detailsTable), lottieView, photo, saveButton, scrollView, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The person's name, job and company fields (details_table). */
  public static final class DetailsTableBinding {
    @NonNull public final View root;
    @NonNull public final ValidaTableTextFieldView firstNameTextField;
    @NonNull public final ValidaTableTextFieldView lastNameTextField;
    @NonNull public final ValidaTableTextFieldView jobTextField;
    @NonNull public final ValidaTableTextFieldView companyTextField;

    /**
     * The result of findViewById is cast to each field's type on assignment, so a view of another
     * type carrying one of these ids throws ClassCastException.
     */
    DetailsTableBinding(@NonNull View root) {
      this.root = root;
      this.firstNameTextField = root.findViewById(R.id.first_name_text_field);
      this.lastNameTextField = root.findViewById(R.id.last_name_text_field);
      this.jobTextField = root.findViewById(R.id.job_text_field);
      this.companyTextField = root.findViewById(R.id.company_text_field);
    }
  }

  /** The contact's website, email and phone number fields (create_contact_table). */
  public static final class CreateContactTableBinding {
    @NonNull public final View root;
    @NonNull public final ValidaTableTextFieldView websiteTextField;
    @NonNull public final ValidaTableTextFieldView emailTextField;
    @NonNull public final ComposeView createContactPhoneNumbers;

    /**
     * Uses the same kind of lookups for the contact fields; the phone numbers slot is typed as a
     * ComposeView, unlike the two text fields beside it.
     */
    CreateContactTableBinding(@NonNull View root) {
      this.root = root;
      this.websiteTextField = root.findViewById(R.id.website_text_field);
      this.emailTextField = root.findViewById(R.id.email_text_field);
      this.createContactPhoneNumbers = root.findViewById(R.id.create_contact_phone_numbers);
    }
  }
}
