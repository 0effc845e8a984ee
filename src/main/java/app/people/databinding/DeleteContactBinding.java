/*
 * Binds the delete-contact layout's root frame to its three buttons, its context header and info
 * texts, and a nested binding for the included context container. bind checks each required child
 * by id in a fixed order and builds the binding only when all are present. Any missing view throws
 * with the resource name of that id, and the container is wrapped by its own binding rather than
 * kept as a plain view.
 */
package app.people.databinding;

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
 * View binding of layout delete_contact: the views its callers read.
 */
public final class DeleteContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cancelDeleteButton;

  @NonNull
  public final ContextContainerBinding contextContainer;

  @NonNull
  public final TextView contextHeader;

  @NonNull
  public final TextView contextInfo;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton deleteContactButton;

  private DeleteContactBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelDeleteButton,
      @NonNull ContextContainerBinding contextContainer,
      @NonNull TextView contextHeader,
      @NonNull TextView contextInfo,
      @NonNull MaterialButton deleteButton,
      @NonNull MaterialButton deleteContactButton) {
    this.rootView = rootView;
    this.cancelDeleteButton = cancelDeleteButton;
    this.contextContainer = contextContainer;
    this.contextHeader = contextHeader;
    this.contextInfo = contextInfo;
    this.deleteButton = deleteButton;
    this.deleteContactButton = deleteContactButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and then added when asked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.delete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteContactBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block reports.
    missingId: {
      id = R.id.cancel_delete_button;
      MaterialButton cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.context_container;
      // The container is found as a plain view first so that a missing include reports its id, and
      // only then wrapped by ContextContainerBinding.bind, which casts it to FrameLayout.
      View contextContainerView = ViewBindings.findChildViewById(rootView, id);
      if (contextContainerView == null) {
        break missingId;
      }
      ContextContainerBinding contextContainer = ContextContainerBinding.bind(contextContainerView);

      id = R.id.context_header;
      TextView contextHeader = ViewBindings.findChildViewById(rootView, id);
      if (contextHeader == null) {
        break missingId;
      }

      id = R.id.context_info;
      TextView contextInfo = ViewBindings.findChildViewById(rootView, id);
      if (contextInfo == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_contact_button;
      MaterialButton deleteContactButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteContactButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException for a
      // root that is not a FrameLayout.
      return new DeleteContactBinding((FrameLayout) rootView, cancelDeleteButton, contextContainer, contextHeader, contextInfo, deleteButton, deleteContactButton);
    }
    // getResourceName turns the failed id into its full name, one ending in id/delete_button when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
