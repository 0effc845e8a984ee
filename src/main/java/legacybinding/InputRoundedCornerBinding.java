/*
 * Binds the input_rounded_corner layout to its hint label and its auto-complete input. Either
 * inflate overload inflates unattached, adds the root to the parent on request, and passes it to
 * bind. bind finds the two children by id, hint label first. It builds the binding only when both
 * exist, and otherwise throws with the resource name of the one that was absent.
 */
package legacybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout input_rounded_corner: the views its callers read.
 */
public final class InputRoundedCornerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inputHintLabel;

  @NonNull
  public final AutoCompleteTextView inputRounded;

  /**
   * Reached only from bind, after both lookups have succeeded, so neither public field is ever
   * null.
   */
  private InputRoundedCornerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView inputHintLabel,
      @NonNull AutoCompleteTextView inputRounded) {
    this.rootView = rootView;
    this.inputHintLabel = inputHintLabel;
    this.inputRounded = inputRounded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputRoundedCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputRoundedCornerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.input_rounded_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputRoundedCornerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id then holds whichever lookup failed:
    // input_hint_label when the label is absent, otherwise input_rounded.
    missingId: {
      id = R.id.input_hint_label;
      TextView inputHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputHintLabel == null) {
        break missingId;
      }

      id = R.id.input_rounded;
      AutoCompleteTextView inputRounded = ViewBindings.findChildViewById(rootView, id);
      if (inputRounded == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast.
      return new InputRoundedCornerBinding((FrameLayout) rootView, inputHintLabel, inputRounded);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
