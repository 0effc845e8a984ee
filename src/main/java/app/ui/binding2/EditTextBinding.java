/*
 * Binds an edit row whose root is a ConstraintLayout with an image button, an editable text field
 * and two text views. inflate builds the row layout and passes it to bind. bind finds the four
 * children in a fixed order and returns a holder with final fields. EditTextFormBinding looks up
 * the same four ids but inflates a different layout. bind here checks only ids, child types and a
 * ConstraintLayout root, not which layout produced the tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravono.apps.core.ui.LayoutIdentifiers;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton button;

  @NonNull
  public final EditText editText;

  /**
   * Holds the child with the label id.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Holds the child with the secondaryLabel id.
   */
  @NonNull
  public final TextView subtitleView;

  private EditTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton button,
      @NonNull EditText editText, @NonNull TextView titleView, @NonNull TextView subtitleView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is used only to give the inflated root its layout parameters. The root is attached
   * afterwards by addView when requested, and in that case a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.editTextRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // The lookup order is button, editText, label, secondaryLabel. If the edit field is missing,
    // id still holds the editText id at the break, so that name is reported even when both labels
    // are also absent.
    missingId: {
      id = com.dravono.apps.core.ui.R.id.button;
      ImageButton button = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.editText;
      // A child with this id that is not an EditText fails the cast with ClassCastException rather
      // than with the missing-id message.
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.label;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.secondaryLabel;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check, reached only when all four children exist.
      return new EditTextBinding((ConstraintLayout) rootView, button, editText, titleView,
          subtitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
