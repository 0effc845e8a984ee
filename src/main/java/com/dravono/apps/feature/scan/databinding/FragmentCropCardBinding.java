/*
 * Turns the inflated fragment_crop_card layout into typed fields for the card crop screen: the
 * container that hosts the crop fragment, and the included toolbar. bind checks both ids under the
 * root and throws with the resource name of the first missing id. Only after both are found does
 * it wrap the toolbar's included view in nested bindings, which reach the toolbar layout and then
 * the MaterialToolbar inside it.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout fragment_crop_card: the views its callers read.
 */
public final class FragmentCropCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView cropFragmentContainer;

  @NonNull
  public final ToolbarContainerBinding toolbarContainer;

  private FragmentCropCardBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView cropFragmentContainer,
      @NonNull ToolbarContainerBinding toolbarContainer) {
    this.rootView = rootView;
    this.cropFragmentContainer = cropFragmentContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crop_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crop_fragment_container;
      FragmentContainerView cropFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cropFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a FrameLayout.
      return new FragmentCropCardBinding((FrameLayout) rootView, cropFragmentContainer, new ToolbarContainerBinding(toolbarContainer));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included toolbar (toolbar_container): its layout (toolbar) holding the toolbar (toolbar_view). */
  public static final class ToolbarContainerBinding {
    @NonNull public final View root;
    @NonNull public final ToolbarBinding toolbar;

    /**
     * Looks up toolbar with plain findViewById, which searches the included view and its
     * descendants, instead of going through the missing-id check.
     */
    ToolbarContainerBinding(@NonNull View root) {
      this.root = root;
      this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
    }
  }

  public static final class ToolbarBinding {
    @NonNull public final View root;
    @NonNull public final MaterialToolbar toolbarView;

    ToolbarBinding(@NonNull View root) {
      this.root = root;
      // The generic findViewById result is cast on assignment, so a toolbar_view of another type
      // throws ClassCastException here.
      this.toolbarView = root.findViewById(R.id.toolbar_view);
    }
  }
}
