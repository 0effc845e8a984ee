/*
 * Binds layout activity_my_event_schedule, a FrameLayout root whose only read child is the
 * included tabbed content, exposed as its own LayoutTabbedContentBinding.
 */
package com.dravono.apps.feature.briledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout activity_my_event_schedule: the views its callers read.
 */
public final class ActivityMyEventScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutTabbedContentBinding content;

  private ActivityMyEventScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTabbedContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEventScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEventScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so only layout params come from parent; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_my_event_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEventScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The view with id content is the included layout's root, so it must be the LinearLayout
      // that LayoutTabbedContentBinding.bind casts to. A child missing inside it makes that bind
      // throw with the inner id, not content.
      LayoutTabbedContentBinding binding_content = LayoutTabbedContentBinding.bind(content);

      return new ActivityMyEventScheduleBinding((FrameLayout) rootView, binding_content);
    }
    // Reached only when the content view itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
