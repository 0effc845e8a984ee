package com.dravono.apps.feature.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_edit_custom_fields: the views its callers read.
 */
public final class FragmentEditCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView customFieldsRecyclerView;

  @NonNull
  public final View explanation;

  @NonNull
  public final AbstractComposeView nextPageButton;

  @NonNull
  public final AbstractComposeView prevPageButton;

  private FragmentEditCustomFieldsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView customFieldsRecyclerView,
      @NonNull View explanation,
      @NonNull AbstractComposeView nextPageButton,
      @NonNull AbstractComposeView prevPageButton) {
    this.rootView = rootView;
    this.customFieldsRecyclerView = customFieldsRecyclerView;
    this.explanation = explanation;
    this.nextPageButton = nextPageButton;
    this.prevPageButton = prevPageButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCustomFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCustomFieldsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_fields_recycler_view;
      RecyclerView customFieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldsRecyclerView == null) {
        break missingId;
      }

      id = R.id.explanation;
      View explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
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

      return new FragmentEditCustomFieldsBinding((FrameLayout) rootView, customFieldsRecyclerView, explanation, nextPageButton, prevPageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
