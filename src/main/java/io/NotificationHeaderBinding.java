/*
 * Binds the notification_header layout to its action button and header text. inflate inflates the
 * layout and defers to bind. bind finds the button first and the text second, and throws a
 * NullPointerException with the missing id's resource name if either is absent.
 */
package io;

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
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout notification_header: the views its callers read.
 */
public final class NotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same R.id.action_button is used in RequestGroupBinding. findChildViewById searches only
   * under the given root, so each binding gets its own button.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView headerText;

  private NotificationHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionButton,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the root is attached below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to that view and breaks to the throw after the block.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when both lookups returned views.
      return new NotificationHeaderBinding((FrameLayout) rootView, actionButton, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
