/*
 * Wraps the inflated fragment_session_rate layout, a FrameLayout root holding two TextViews and
 * two ComposeViews, and gives those views to callers as final fields. Both inflate overloads end
 * in bind. bind looks up each view by ID and builds the binding only when all four are found;
 * otherwise it throws, naming the first missing ID.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import androidx.compose.ui.platform.ComposeView;

/**
 * View binding of layout fragment_session_rate: the views its callers read.
 */
public final class FragmentSessionRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ComposeView ratingView;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final ComposeView toolbarView;

  private FragmentSessionRateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView feedbackText,
      @NonNull ComposeView ratingView,
      @NonNull TextView sessionName,
      @NonNull ComposeView toolbarView) {
    this.rootView = rootView;
    this.feedbackText = feedbackText;
    this.ratingView = ratingView;
    this.sessionName = sessionName;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false for attach makes inflate return the layout's own root rather than parent, so
    // bind receives the FrameLayout. The parent still supplies layout params, and attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_session_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionRateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this block leaves id at the view
    // that was not found. The checks run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.feedback_text;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.rating_view;
      ComposeView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.session_name;
      TextView sessionName = ViewBindings.findChildViewById(rootView, id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      ComposeView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new FragmentSessionRateBinding((FrameLayout) rootView, feedbackText, ratingView, sessionName, toolbarView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, for example a
    // package-qualified name ending in id/rating_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
