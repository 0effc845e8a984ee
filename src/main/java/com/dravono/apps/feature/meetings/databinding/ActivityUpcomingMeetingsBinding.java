/*
 * Binds the upcoming-meetings layout: inflate inflates it and bind finds its required views by id.
 * The app bar include is found as a plain view and passed to IncludeAppBarBinding.bind, so the
 * include's own views are checked there. Any missing view throws with its resource name.
 */
package com.dravono.apps.feature.meetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import androidx.compose.ui.platform.ComposeView;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;
import com.dravono.apps.feature.chat.databinding.IncludeAppBarBinding;

/**
 * View binding of layout activity_upcoming_meetings: the views its callers read (the included app
 * bar with its toolbar, the error view, the compose list).
 */
public final class ActivityUpcomingMeetingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root is the included layout.
   */
  @NonNull
  public final IncludeAppBarBinding appBarLayout;

  @NonNull
  public final LottieErrorComposeView errorView;

  @NonNull
  public final ComposeView upcomingMeetingsListView;

  private ActivityUpcomingMeetingsBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeAppBarBinding appBarLayout,
      @NonNull LottieErrorComposeView errorView,
      @NonNull ComposeView upcomingMeetingsListView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorView = errorView;
    this.upcomingMeetingsListView = upcomingMeetingsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpcomingMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpcomingMeetingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upcoming_meetings, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpcomingMeetingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Typed as View because only the nested binding reads it.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      LottieErrorComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.upcoming_meetings_list_view;
      ComposeView upcomingMeetingsListView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingMeetingsListView == null) {
        break missingId;
      }

      // IncludeAppBarBinding.bind runs last, after this layout's three views were found, and may
      // itself throw for a view missing inside the include.
      return new ActivityUpcomingMeetingsBinding((FrameLayout) rootView, IncludeAppBarBinding.bind(appBarLayout), errorView, upcomingMeetingsListView);
    }
    // Turns the int id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
