/*
 * Gives typed access to the outgoing_text_bubble layout's bubble and text views. The inflate
 * overloads build the view tree and hand it to bind. bind checks bubble first, then text, and
 * throws naming the first absent one, so every field is non-null once construction succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout outgoing_text_bubble: the views its callers read.
 */
public final class OutgoingTextBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers can change only generic properties such as background or
   * visibility without a cast.
   */
  @NonNull
  public final View bubble;

  @NonNull
  public final TextView text;

  private OutgoingTextBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull View bubble, @NonNull TextView text) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutgoingTextBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutgoingTextBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the optional addView
    // below performs the attach before bind.
    View root = inflater.inflate(R.layout.outgoing_text_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutgoingTextBubbleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.bubble;
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new OutgoingTextBubbleBinding((FrameLayout) rootView, bubble, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
