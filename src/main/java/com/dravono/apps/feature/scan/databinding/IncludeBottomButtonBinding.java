/*
 * Binds the error screen's bottom button include: a FrameLayout root holding two MaterialButtons,
 * the bottom button and the support button. FragmentScanErrorBinding calls bind on the include it
 * finds, and inflate serves standalone use. bind checks btn_bottom_button before btn_support and
 * throws, naming the first one that is absent.
 */
package com.dravono.apps.feature.scan.databinding;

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

/**
 * View binding of layout fragment_scan_error_include_bottom_button: the views its callers read.
 */
public final class IncludeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBottomButton;

  @NonNull
  public final MaterialButton btnSupport;

  private IncludeBottomButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBottomButton,
      @NonNull MaterialButton btnSupport) {
    this.rootView = rootView;
    this.btnBottomButton = btnBottomButton;
    this.btnSupport = btnSupport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, and attached by hand below when asked, so the returned binding's
    // root is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_scan_error_include_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip the return and reach the throw, with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.btn_bottom_button;
      // The lookup is generic, so a view under btn_bottom_button that is not a MaterialButton
      // fails with a ClassCastException at this assignment rather than being reported as missing.
      MaterialButton btnBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomButton == null) {
        break missingId;
      }

      id = R.id.btn_support;
      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new IncludeBottomButtonBinding((FrameLayout) rootView, btnBottomButton, btnSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
