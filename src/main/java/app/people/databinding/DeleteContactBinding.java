package app.people.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
  public final FrameLayout contextContainer;

  private DeleteContactBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cancelDeleteButton,
      @NonNull FrameLayout contextContainer) {
    this.rootView = rootView;
    this.cancelDeleteButton = cancelDeleteButton;
    this.contextContainer = contextContainer;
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
    View root = inflater.inflate(R.layout.delete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_delete_button;
      MaterialButton cancelDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteButton == null) {
        break missingId;
      }

      id = R.id.context_container;
      FrameLayout contextContainer = ViewBindings.findChildViewById(rootView, id);
      if (contextContainer == null) {
        break missingId;
      }

      return new DeleteContactBinding((FrameLayout) rootView, cancelDeleteButton, contextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
