package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_edit_bio: the views its callers read.
 */
public final class FragmentEditBioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View customFieldExplanation;

  @NonNull
  public final TextView customFieldsHeader;

  @NonNull
  public final RecyclerView customFieldsRecyclerView;

  @NonNull
  public final TextView editBioTextAreaComposeView;

  @NonNull
  public final AbstractComposeView nextPageButton;

  @NonNull
  public final AbstractComposeView prevPageButton;

  private FragmentEditBioBinding(@NonNull FrameLayout rootView,
      @NonNull View customFieldExplanation,
      @NonNull TextView customFieldsHeader,
      @NonNull RecyclerView customFieldsRecyclerView,
      @NonNull TextView editBioTextAreaComposeView,
      @NonNull AbstractComposeView nextPageButton,
      @NonNull AbstractComposeView prevPageButton) {
    this.rootView = rootView;
    this.customFieldExplanation = customFieldExplanation;
    this.customFieldsHeader = customFieldsHeader;
    this.customFieldsRecyclerView = customFieldsRecyclerView;
    this.editBioTextAreaComposeView = editBioTextAreaComposeView;
    this.nextPageButton = nextPageButton;
    this.prevPageButton = prevPageButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditBioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_field_explanation;
      View customFieldExplanation = ViewBindings.findChildViewById(rootView, id);
      if (customFieldExplanation == null) {
        break missingId;
      }

      id = R.id.custom_fields_header;
      TextView customFieldsHeader = ViewBindings.findChildViewById(rootView, id);
      if (customFieldsHeader == null) {
        break missingId;
      }

      id = R.id.custom_fields_recycler_view;
      RecyclerView customFieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldsRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_bio_text_area_compose_view;
      TextView editBioTextAreaComposeView = ViewBindings.findChildViewById(rootView, id);
      if (editBioTextAreaComposeView == null) {
        break missingId;
      }

      id = R.id.next_page_button;
      AbstractComposeView nextPageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageButton == null) {
        break missingId;
      }

      id = R.id.prev_page_button;
      AbstractComposeView prevPageButton = ViewBindings.findChildViewById(rootView, id);
      if (prevPageButton == null) {
        break missingId;
      }

      return new FragmentEditBioBinding((FrameLayout) rootView, customFieldExplanation, customFieldsHeader, customFieldsRecyclerView, editBioTextAreaComposeView, nextPageButton, prevPageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
