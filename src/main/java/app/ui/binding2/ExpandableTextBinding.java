/*
 * Binds an expandable text layout whose children are merged into a parent the caller supplies,
 * giving typed access to its underlined button and expandable description. inflate attaches the
 * content to parent and then binds parent itself, so getRoot() returns the caller's container, not
 * a view created here. bind checks the button first, then the description, and throws a
 * NullPointerException that names whichever is missing first.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;
import com.dravono.apps.core.ui.widget.ExpandableTextView;

public final class ExpandableTextBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ButtonUnderlined button;

  @NonNull
  public final ExpandableTextView description;

  private ExpandableTextBinding(@NonNull View root, @NonNull ButtonUnderlined button,
      @NonNull ExpandableTextView description) {
    this.root = root;
    this.button = button;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ExpandableTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message parent, before the inflater or bind would use
    // a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's children are merged straight into the parent
    inflater.inflate(LayoutIdentifiers.expandable_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandableTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.underlined_button;
      ButtonUnderlined button = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.expandable_description;
      ExpandableTextView description = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type is accepted as the
      // root.
      return new ExpandableTextBinding(rootView, button, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
