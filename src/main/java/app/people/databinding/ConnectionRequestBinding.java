/*
 * Binds the connection-request layout's root frame to typed references for its two buttons,
 * loader, texts and icon. inflate builds the view tree and passes it to bind, which looks up each
 * required child by id and constructs the binding only once all seven are found. If any lookup
 * fails, bind throws with the resource name of the id it was looking for.
 */
package app.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout person_connection_request: the views its callers read.
 */
public final class ConnectionRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton declineButton;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  private ConnectionRequestBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton acceptButton,
      @NonNull MaterialButton declineButton,
      @NonNull ProgressBar loader,
      @NonNull TextView message,
      @NonNull ImageView messageIcon,
      @NonNull TextView statusText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.loader = loader;
    this.message = message;
    this.messageIcon = messageIcon;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view the
    // layout's own root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.person_connection_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionRequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break out to one error path, with id still
    // holding the id that was being looked up.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All seven views were found; the root is cast to FrameLayout, so binding a view with
      // another root type throws ClassCastException.
      return new ConnectionRequestBinding((FrameLayout) rootView, acceptButton, declineButton, loader, message, messageIcon, statusText, titleText);
    }
    // Reached only after a break: the message names the missing view, so a layout without the
    // loader fails with a name ending in id/loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
