/*
 * Inflates or wraps the mention_text layout and exposes its frame, image and message view as typed
 * fields. Both inflate overloads end in bind, which resolves the three children in a fixed order
 * and throws on the first missing one, so a constructed binding never holds a null view. The root
 * is stored apart from container because container is looked up among the root's children, not
 * taken from the root itself.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout mention_text: the views its callers read.
 */
public final class MentionTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextMessageTextView textMessage;

  private MentionTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull ShapeableImageView image,
      @NonNull TextMessageTextView textMessage) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated with attach set to false, so the parent only supplies layout params;
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.mention_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the last ID tried: if image is found but text_message is not, id equals R.id.text_message
    // when the break fires.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextMessageTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast assumes the layout root is a
      // FrameLayout.
      return new MentionTextBinding((FrameLayout) rootView, container, image, textMessage);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
