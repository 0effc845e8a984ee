/*
 * Binds a block whose root is a ConstraintLayout combining a text view, an image view, a
 * RecyclerView and an underlined button. inflate creates the tree from the recycler button layout
 * and passes it to bind. bind looks up the four children and builds the holder only when all of
 * them exist. Here each field name matches the id it is found by, unlike several other bindings in
 * this package.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.widget.ButtonUnderlined;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  /**
   * Only the view is found here; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ButtonUnderlined underlinedButton;

  private RecyclerButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ButtonUnderlined underlinedButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.underlinedButton = underlinedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated unattached so the inflater returns it directly. Attaching is then done
   * with addView, which throws NullPointerException if parent is null and attachToParent is true.
   */
  @NonNull
  public static RecyclerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.recyclerButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerButtonBinding bind(@NonNull View rootView) {
    // A missing required child breaks out and is reported by its resource name.
    int id;
    // The lookups run textView, imageView, recyclerView, underlinedButton, and id is updated
    // before each one. With both the image view and the button missing, the exception names only
    // the imageView id, because the block exits at the first gap.
    missingId: {
      id = com.dravono.apps.core.ui.R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.recyclerView;
      // A child with this id that is not a RecyclerView throws ClassCastException here instead of
      // being reported as missing.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dravono.apps.core.ui.R.id.underlinedButton;
      ButtonUnderlined underlinedButton = (ButtonUnderlined) ViewBindings.findChildViewById(rootView, id);
      if (underlinedButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied last, so a wrong root type is reported only after
      // every child was found.
      return new RecyclerButtonBinding((ConstraintLayout) rootView, textView, imageView,
          recyclerView, underlinedButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
