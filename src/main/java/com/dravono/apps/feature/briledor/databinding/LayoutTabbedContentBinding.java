/*
 * Binds layout layout_tabbed_content, a LinearLayout holding a ComposeView app bar, a loader view,
 * an error view and a ViewPager2, all required. Unlike the other bindings here, it has no
 * one-argument inflate. Callers therefore either pass a parent choice or bind a view that is
 * already inflated, as ActivityMyEventScheduleBinding does for its content.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.R;
import com.dravono.apps.core.ui.compose.components.DravoNoLoaderComposeView;
import com.dravono.apps.core.ui.widget.ErrorViewComposeView;

/**
 * View binding of layout layout_tabbed_content, the tabbed content the schedule's and bookmarks'
 * activities include as {@code content}: the views their callers read.
 */
public final class LayoutTabbedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView appBar;

  @NonNull
  public final DravoNoLoaderComposeView loaderComposeView;

  @NonNull
  public final ErrorViewComposeView errorView;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutTabbedContentBinding(@NonNull LinearLayout rootView, @NonNull ComposeView appBar,
      @NonNull DravoNoLoaderComposeView loaderComposeView, @NonNull ErrorViewComposeView errorView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loaderComposeView = loaderComposeView;
    this.errorView = errorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabbedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the parent lends only layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_tabbed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabbedContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The children are checked in the order app_bar, loader_compose_view, error_view,
      // view_pager. id is updated before each lookup, so only the first absent one appears in the
      // message.
      id = R.id.app_bar;
      ComposeView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.loader_compose_view;
      DravoNoLoaderComposeView loaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (loaderComposeView == null) {
        break missingId;
      }
      id = R.id.error_view;
      ErrorViewComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The cast requires rootView to be a LinearLayout; when this layout is included, rootView is
      // the view carrying the including layout's content id.
      return new LayoutTabbedContentBinding((LinearLayout) rootView, appBar, loaderComposeView, errorView, viewPager);
    }
    // Thrown as NullPointerException, so it passes up through ActivityMyEventScheduleBinding.bind
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
