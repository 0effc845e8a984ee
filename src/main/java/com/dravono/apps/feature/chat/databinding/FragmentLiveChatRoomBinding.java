/*
 * Binds the fragment_live_chat_room tree into one object of non-null fields: a FrameLayout root
 * holding an error view, a ProgressBar, an overlay view, a TabLayout and a ViewPager2. Inflation
 * funnels into bind, which checks the five children in order. It constructs the binding only once
 * all are found, and otherwise throws naming the first absent id.
 */
package com.dravono.apps.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.dravono.apps.R;
import com.google.android.material.tabs.TabLayout;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;

/**
 * View binding of layout fragment_live_chat_room: the views its callers read.
 */
public final class FragmentLiveChatRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieErrorComposeView errorView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View overlay;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentLiveChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull LottieErrorComposeView errorView,
      @NonNull ProgressBar loader,
      @NonNull View overlay,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loader = loader;
    this.overlay = overlay;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the result is a detached tree with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, which bind casts. A
    // requested attach is done afterward by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // The order is error_view, loader, overlay, tab_layout, view_pager, and the lookup that
    // returns null is the one reported. For example, a missing loader is reported even if
    // view_pager is missing too.
    missingId: {
      id = R.id.error_view;
      LottieErrorComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all five views found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentLiveChatRoomBinding((FrameLayout) rootView, errorView, loader, overlay, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
