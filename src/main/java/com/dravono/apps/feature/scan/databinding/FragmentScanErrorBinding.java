/*
 * Binds the scan error layout's FrameLayout root and its four required children to typed fields.
 * inflate builds the view tree and hands it to bind, which looks up each child by id and throws on
 * the first one it cannot find. The two button includes get their own bindings through their bind
 * methods. The toolbar include is wrapped in the nested IncludeToolbarBinding, which reaches the
 * MaterialToolbar in two findViewById steps. Every field is final and set once, so callers read
 * them after inflate or bind returns.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout fragment_scan_error: the views its callers read.
 */
public final class FragmentScanErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeBottomButtonBinding includeBottomButton;

  @NonNull
  public final IncludeOpenInSampleAppBinding includeOpenInSampleApp;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentScanErrorBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeBottomButtonBinding includeBottomButton,
      @NonNull IncludeOpenInSampleAppBinding includeOpenInSampleApp,
      @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.includeBottomButton = includeBottomButton;
    this.includeOpenInSampleApp = includeOpenInSampleApp;
    this.includeToolbar = includeToolbar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the root is added by hand below; bind therefore always gets the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.fragment_scan_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the exception names the first
    // view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below it, and only a complete set
    // of views reaches the return inside.
    missingId: {
      id = R.id.include_bottom_button;
      View includeBottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomButtonView == null) {
        break missingId;
      }
      // Binds the include's own children at once; if one of them is missing, that bind throws with
      // its own id before the later lookups here run.
      IncludeBottomButtonBinding includeBottomButton = IncludeBottomButtonBinding.bind(includeBottomButtonView);

      id = R.id.include_open_in_sample_app;
      View includeOpenInSampleAppView = ViewBindings.findChildViewById(rootView, id);
      if (includeOpenInSampleAppView == null) {
        break missingId;
      }
      IncludeOpenInSampleAppBinding includeOpenInSampleApp = IncludeOpenInSampleAppBinding.bind(includeOpenInSampleAppView);

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar include is wrapped rather than bound: IncludeToolbarBinding finds toolbar
      // inside it, and ToolbarBinding finds toolbar_view inside that, both with plain findViewById
      // instead of the checked lookups above.
      return new FragmentScanErrorBinding((FrameLayout) rootView, includeBottomButton, includeOpenInSampleApp, new IncludeToolbarBinding(includeToolbar), scrollView);
    }
    // Turns the failing id into its full resource name, package:type/entry, for the message;
    // getResourceName throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The included toolbar (include_toolbar): its layout (toolbar) holding the toolbar (toolbar_view). */
  public static final class IncludeToolbarBinding {
    @NonNull public final View root;
    @NonNull public final ToolbarBinding toolbar;

    IncludeToolbarBinding(@NonNull View root) {
      this.root = root;
      // Searched from the include's root, so the toolbar layout must be that root or one of its
      // descendants.
      this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
    }
  }

  public static final class ToolbarBinding {
    @NonNull public final View root;
    @NonNull public final MaterialToolbar toolbarView;

    ToolbarBinding(@NonNull View root) {
      this.root = root;
      this.toolbarView = root.findViewById(R.id.toolbar_view);
    }
  }
}
