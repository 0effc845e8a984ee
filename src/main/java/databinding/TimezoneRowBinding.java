/*
 * Binds the timezone_row layout, a LinearLayout root holding a text view and a material button,
 * and holds them as fields. inflate inflates the layout without attaching it, attaches the root
 * itself when asked, and passes it to bind. bind looks the children up in order and throws for the
 * first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout timezone_row: the views its callers read.
 */
public final class TimezoneRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timezoneText;

  @NonNull
  public final MaterialButton switchButton;

  private TimezoneRowBinding(@NonNull LinearLayout rootView, @NonNull TextView timezoneText, @NonNull MaterialButton switchButton) {
    this.rootView = rootView;
    this.timezoneText = timezoneText;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimezoneRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout params while the
    // decision to attach stays with attachToParent.
    View root = inflater.inflate(R.layout.timezone_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimezoneRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timezone_text;
      TextView timezoneText = ViewBindings.findChildViewById(rootView, id);
      if (timezoneText == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root fails here with a
      // ClassCastException, after both children were found.
      return new TimezoneRowBinding((LinearLayout) rootView, timezoneText, switchButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
