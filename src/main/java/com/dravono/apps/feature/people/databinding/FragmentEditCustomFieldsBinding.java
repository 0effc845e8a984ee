/*
 * Binds a page that lists one section's custom fields: an explanation text, a list and a
 * previous/next button pair. Callers reach it through either inflate method, which both end in
 * bind, or by binding an existing view. bind looks up the four children in a fixed order and
 * builds the binding only if all are found. The list and button ids are the same ones the bio page
 * uses, and each binding resolves them only inside its own root.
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
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonComposeView;

/**
 * View binding of layout fragment_edit_custom_fields: a section's custom fields, the page buttons.
 */
public final class FragmentEditCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explanation;

  /**
   * Only the view is held here; the adapter that fills it with the section's fields must be set by
   * the owner.
   */
  @NonNull
  public final RecyclerView customFieldsRecyclerView;

  @NonNull
  public final UnderlinedButtonComposeView prevPageButton;

  @NonNull
  public final UnderlinedButtonComposeView nextPageButton;

  /**
   * The two buttons share a type, so swapping the last two arguments would compile. Their order
   * must match the lookups in bind.
   */
  private FragmentEditCustomFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explanation,
      @NonNull RecyclerView customFieldsRecyclerView,
      @NonNull UnderlinedButtonComposeView prevPageButton,
      @NonNull UnderlinedButtonComposeView nextPageButton) {
    this.rootView = rootView;
    this.explanation = explanation;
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
  public static FragmentEditCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCustomFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is a separate step
    // that bind does not depend on.
    View root = inflater.inflate(R.layout.fragment_edit_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCustomFieldsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's id. For example, a missing
    // explanation stops binding at the first step with a message ending in id/explanation.
    missingId: {
      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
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

      // The cast runs after the four children are found. A non-LinearLayout root throws
      // ClassCastException here.
      return new FragmentEditCustomFieldsBinding((LinearLayout) rootView, explanation, customFieldsRecyclerView, prevPageButton, nextPageButton);
    }
    // Builds the error text from the resource name of the id that failed, then throws. No binding
    // exists for a layout that lacks any child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
