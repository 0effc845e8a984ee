/*
 * Turns the inflated fragment_offline_qr_scan layout into a binding whose root and only view are
 * one ComposeView. Unlike the other bindings, bind does no id lookup, so it never throws the
 * missing-view error; a root of another type fails the cast instead.
 */
package com.dravono.apps.feature.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_offline_qr_scan: the views its callers read.
 */
public final class FragmentOfflineQrScanBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  private FragmentOfflineQrScanBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineQrScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent only shapes layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offline_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineQrScanBinding bind(@NonNull View rootView) {
    // The layout's root is the compose view itself.
    ComposeView composeView = (ComposeView) rootView;
    // The same object fills both fields, so getRoot() and composeView always return one view.
    return new FragmentOfflineQrScanBinding(composeView, composeView);
  }
}
