package com.dravono.apps.feature.chat.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout include_app_bar (an app bar holding the screen's toolbar), included by the
 * chat screens. Its toolbar is read as toolbarLayout by the call screen, as toolbar by the live
 * discussion screen, as toolbarContainer by the chat room and as appBar by the live channel's details.
 */
public final class IncludeAppBarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludeToolbarBinding toolbarLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final IncludeToolbarBinding toolbarContainer;

  @NonNull
  public final IncludeToolbarBinding appBar;

  private IncludeAppBarBinding(@NonNull AppBarLayout appBarLayout, @NonNull IncludeToolbarBinding toolbar) {
    this.appBarLayout = appBarLayout;
    this.toolbarLayout = toolbar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbar;
    this.appBar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return appBarLayout;
  }

  @NonNull
  public static IncludeAppBarBinding bind(@NonNull View rootView) {
    View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
    if (toolbarView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar_view)));
    }
    return new IncludeAppBarBinding((AppBarLayout) rootView, IncludeToolbarBinding.bind(toolbarView));
  }
}
