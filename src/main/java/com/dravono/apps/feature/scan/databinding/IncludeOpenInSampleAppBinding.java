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
import com.dravono.apps.core.ui.widget.MessageView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_scan_error_include_open_in_sample_app: the views its callers read.
 */
public final class IncludeOpenInSampleAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnOpenInSampleApp;

  @NonNull
  public final MaterialButton btnSubmitYourSupportCase;

  @NonNull
  public final MessageView message;

  private IncludeOpenInSampleAppBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnOpenInSampleApp,
      @NonNull MaterialButton btnSubmitYourSupportCase,
      @NonNull MessageView message) {
    this.rootView = rootView;
    this.btnOpenInSampleApp = btnOpenInSampleApp;
    this.btnSubmitYourSupportCase = btnSubmitYourSupportCase;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenInSampleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenInSampleAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so bind gets this layout's own root; when attachToParent is true, the
    // root is then added to parent.
    View root = inflater.inflate(R.layout.fragment_scan_error_include_open_in_sample_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenInSampleAppBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order; the first null breaks out with its id left in id for the message.
    missingId: {
      id = R.id.btn_open_in_sample_app;
      MaterialButton btnOpenInSampleApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInSampleApp == null) {
        break missingId;
      }

      id = R.id.btn_submit_your_support_case;
      MaterialButton btnSubmitYourSupportCase = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitYourSupportCase == null) {
        break missingId;
      }

      id = R.id.message;
      // MessageView is the app's own widget; a view of another class under message fails at this
      // typed assignment.
      MessageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a FrameLayout.
      return new IncludeOpenInSampleAppBinding((FrameLayout) rootView, btnOpenInSampleApp, btnSubmitYourSupportCase, message);
    }
    // Names the missing id by its resource name; an unknown id makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
