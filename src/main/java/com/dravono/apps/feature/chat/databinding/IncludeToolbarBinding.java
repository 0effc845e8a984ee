/*
 * Wraps a view already taken to be a MaterialToolbar as its own root, with no child lookups;
 * IncludeAppBarBinding builds it from the toolbar_view it finds.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the toolbar inside layout include_app_bar: the toolbar is its own root.
 */
public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final MaterialToolbar toolbarView;

  private IncludeToolbarBinding(@NonNull MaterialToolbar toolbarView) {
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return toolbarView;
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // There is no null check or lookup, so any other view type fails here with ClassCastException.
    return new IncludeToolbarBinding((MaterialToolbar) rootView);
  }
}
