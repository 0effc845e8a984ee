/*
 * Binds a layout rooted at a ConstraintLayout to a SwapTextView followed by a trailing image view.
 * inflate builds the tree and gives its root to bind, which casts the root and looks up swap_text
 * and then trailing_image. bind throws a NullPointerException naming the first missing id.
 * container is the root itself, exposed under a second name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;
import com.dravono.apps.core.ui.widget.SwapTextView;

public final class SwapTextImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SwapTextView textView;

  @NonNull
  public final ImageView imageView;

  private SwapTextImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SwapTextView textView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwapTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with false returns the layout's root rather than parent, and addView then attaches
    // it only when asked; bind always receives the layout's own root.
    View root = inflater.inflate(LayoutIdentifiers.swap_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwapTextImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before any child is looked
      // up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R2.swap_text;
      SwapTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R2.trailing_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new SwapTextImageBinding((ConstraintLayout) rootView, container, textView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
