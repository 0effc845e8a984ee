/*
 * Binds the detail_card layout. inflate builds the tree without attaching and passes its root to
 * bind. bind finds the custom-fields Compose view, the expandable description, the edit button and
 * the header, and returns them together with the root. Lookups run in that order, and the first
 * missing view stops binding with an exception that names it.
 */
package rx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout detail_card: the views its callers read.
 */
public final class DetailCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView customFieldsComposeView;

  @NonNull
  public final com.dravono.apps.core.ui.widget.ExpandableTextLayout description;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView header;

  private DetailCardBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView customFieldsComposeView,
      @NonNull com.dravono.apps.core.ui.widget.ExpandableTextLayout description,
      @NonNull MaterialButton editButton,
      @NonNull TextView header) {
    this.rootView = rootView;
    this.customFieldsComposeView = customFieldsComposeView;
    this.description = description;
    this.editButton = editButton;
    this.header = header;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then adding the root by hand lets bind work on the
    // root the layout itself produced. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      id = R.id.custom_fields_compose_view;
      ComposeView customFieldsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (customFieldsComposeView == null) {
        break missingId;
      }

      id = R.id.description;
      com.dravono.apps.core.ui.widget.ExpandableTextLayout description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Example: if the layout has no edit_button, id is R.id.edit_button when the block is left.
      // The header is then never searched, and the message reads "Missing required view with ID: "
      // followed by the edit button's resource name.
      id = R.id.edit_button;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new DetailCardBinding((FrameLayout) rootView, customFieldsComposeView, description, editButton, header);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // NullPointerException means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
