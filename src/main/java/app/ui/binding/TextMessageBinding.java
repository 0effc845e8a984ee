/*
 * Binds the text_message layout to two typed children: the view found under
 * text_message_binding_incoming and the message text view. The inflate overloads build the tree
 * and call bind. bind looks up the first of these, then text, and throws on the first that is
 * absent, so both fields are non-null in any binding it returns. The FrameLayout root is kept
 * privately and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout text_message: the views its callers read.
 */
public final class TextMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept under the name it has in the layout; typed as View.
   */
  @NonNull
  public final View TextMessageBindingIncoming;

  /**
   * The app's own text view class; callers get its type without casting.
   */
  @NonNull
  public final TextMessageTextView text;

  private TextMessageBinding(@NonNull FrameLayout rootView,
      @NonNull View TextMessageBindingIncoming,
      @NonNull TextMessageTextView text) {
    this.rootView = rootView;
    this.TextMessageBindingIncoming = TextMessageBindingIncoming;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the optional parent only supplies layout params; the explicit addView
    // does the attach.
    View root = inflater.inflate(R.layout.text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextMessageBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed: with
    // text_message_binding_incoming present and text absent, id is R.id.text.
    missingId: {
      id = R.id.text_message_binding_incoming;
      View TextMessageBindingIncoming = ViewBindings.findChildViewById(rootView, id);
      if (TextMessageBindingIncoming == null) {
        break missingId;
      }

      id = R.id.text;
      TextMessageTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Runs only when both lookups succeed; the cast assumes the layout root is a FrameLayout.
      return new TextMessageBinding((FrameLayout) rootView, TextMessageBindingIncoming, text);
    }
    // The exception message carries the resource name of the missing view rather than its integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
