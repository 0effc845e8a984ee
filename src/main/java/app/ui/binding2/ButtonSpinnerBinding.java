/*
 * Gives typed access to a row whose root is a ConstraintLayout holding an image button, a label
 * and a spinner. inflate builds the layout and passes the new root to bind. bind looks up each
 * child by id in a fixed order and stores it in a final field. Callers then reach the views
 * through the public fields or through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner spinner;

  private ButtonSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton button,
      @NonNull TextView label, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.button = button;
    this.label = label;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent goes to the inflater so the root gets matching layout parameters, but attaching is
   * done here with addView. The inflater therefore returns the new root rather than the parent. If
   * attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ButtonSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.buttonSpinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSpinnerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // The lookups run button, label, spinner. id is reassigned before each one, so after a break
    // it names the first child that was not found. For example, if label and spinner are both
    // absent, only label is reported.
    missingId: {
      id = com.dravono.apps.core.ui.R.id.button;
      // A child that has this id but is not an ImageButton makes the cast throw
      // ClassCastException; it does not go through the missing-id message.
      ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all three children were
      // found, so a wrong root type shows up last.
      return new ButtonSpinnerBinding((ConstraintLayout) rootView, button, label, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
