/*
 * Binds the biography page: a swappable text area for the bio, a header and explanation above a
 * list of custom fields, and a previous/next button pair. An instance comes only from bind,
 * reached directly or through either inflate method. Every view is resolved once and kept in a
 * public final field, so callers can read the fields without null checks. The ids
 * custom_fields_recycler_view, prev_page_button and next_page_button are also used by the
 * custom-fields page. This is safe because each lookup searches only inside the root it is given.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravono.apps.core.ui.compose.components.SwapEditTextAreaComposeView;
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;

/**
 * View binding of layout fragment_edit_bio: the biography, the custom fields without a section, the page buttons.
 */
public final class FragmentEditBioBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwapEditTextAreaComposeView editBioTextAreaComposeView;

  @NonNull
  public final TextView customFieldsHeader;

  @NonNull
  public final TextView customFieldExplanation;

  /**
   * The list adapter and layout manager are not set here; whoever owns this binding must supply
   * them.
   */
  @NonNull
  public final RecyclerView customFieldsRecyclerView;

  @NonNull
  public final UnderlinedButtonComposeView prevPageButton;

  @NonNull
  public final UnderlinedButtonComposeView nextPageButton;

  /**
   * All seven arguments are positional, and two share the button type. Swapping prevPageButton and
   * nextPageButton would still compile, so the order must match the lookups in bind.
   */
  private FragmentEditBioBinding(@NonNull LinearLayout rootView,
      @NonNull SwapEditTextAreaComposeView editBioTextAreaComposeView,
      @NonNull TextView customFieldsHeader,
      @NonNull TextView customFieldExplanation,
      @NonNull RecyclerView customFieldsRecyclerView,
      @NonNull UnderlinedButtonComposeView prevPageButton,
      @NonNull UnderlinedButtonComposeView nextPageButton) {
    this.rootView = rootView;
    this.editBioTextAreaComposeView = editBioTextAreaComposeView;
    this.customFieldsHeader = customFieldsHeader;
    this.customFieldExplanation = customFieldExplanation;
    this.customFieldsRecyclerView = customFieldsRecyclerView;
    this.prevPageButton = prevPageButton;
    this.nextPageButton = nextPageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build matching layout parameters without
    // adding the view. Adding happens only on the next line, and only when asked.
    View root = inflater.inflate(R.layout.fragment_edit_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in layout order and stop at the first null. If the header is missing, id is
    // custom_fields_header, and the explanation, list and buttons are never searched for.
    missingId: {
      id = R.id.edit_bio_text_area_compose_view;
      SwapEditTextAreaComposeView editBioTextAreaComposeView = ViewBindings.findChildViewById(rootView, id);
      if (editBioTextAreaComposeView == null) {
        break missingId;
      }

      id = R.id.custom_fields_header;
      TextView customFieldsHeader = ViewBindings.findChildViewById(rootView, id);
      if (customFieldsHeader == null) {
        break missingId;
      }

      id = R.id.custom_field_explanation;
      TextView customFieldExplanation = ViewBindings.findChildViewById(rootView, id);
      if (customFieldExplanation == null) {
        break missingId;
      }

      id = R.id.custom_fields_recycler_view;
      RecyclerView customFieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldsRecyclerView == null) {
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

      // The root is cast only after all six children exist. A root of another type fails here with
      // ClassCastException, not with the missing-view message.
      return new FragmentEditBioBinding((LinearLayout) rootView, editBioTextAreaComposeView, customFieldsHeader, customFieldExplanation, customFieldsRecyclerView, prevPageButton, nextPageButton);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // message. It throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
