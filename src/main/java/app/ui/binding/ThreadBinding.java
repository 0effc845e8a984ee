/*
 * Binds the thread layout to typed fields, using the same six-view shape as the poll binding but
 * with TextMessageTextView for the text. The inflate overloads build the tree and defer to bind.
 * bind resolves ThreadBindingIncoming, bubble, icon, text, title and voteButton in order and
 * throws on the first absent one. No binding is built with a null field, and the root FrameLayout
 * is reached only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout thread: the views its callers read.
 */
public final class ThreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept under the name it has in the layout; typed as plain View.
   */
  @NonNull
  public final View ThreadBindingIncoming;

  @NonNull
  public final View bubble;

  @NonNull
  public final ImageView icon;

  /**
   * Unlike the poll layout's text field, this one is the app's TextMessageTextView, so code that
   * sets message content here gets that class's API.
   */
  @NonNull
  public final TextMessageTextView text;

  @NonNull
  public final TextView title;

  /**
   * Material button under vote_button; callers attach its click handling through this field.
   */
  @NonNull
  public final MaterialButton voteButton;

  private ThreadBinding(@NonNull FrameLayout rootView,
      @NonNull View ThreadBindingIncoming,
      @NonNull View bubble,
      @NonNull ImageView icon,
      @NonNull TextMessageTextView text,
      @NonNull TextView title,
      @NonNull MaterialButton voteButton) {
    this.rootView = rootView;
    this.ThreadBindingIncoming = ThreadBindingIncoming;
    this.bubble = bubble;
    this.icon = icon;
    this.text = text;
    this.title = title;
    this.voteButton = voteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent contributes layout params only; the addView below attaches
    // when asked.
    View root = inflater.inflate(R.layout.thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one exit. id is set before each lookup, so after a break it names the
    // failed view.
    missingId: {
      // Checked first, so if this view and bubble are both absent, the error names
      // thread_binding_incoming.
      id = R.id.thread_binding_incoming;
      View ThreadBindingIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ThreadBindingIncoming == null) {
        break missingId;
      }

      id = R.id.bubble;
      View bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the local variable, so a plain TextView under
      // this ID would fail with ClassCastException rather than be returned.
      id = R.id.text;
      TextMessageTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vote_button;
      MaterialButton voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      // Built only after all six views resolve; the cast assumes the root is a FrameLayout.
      return new ThreadBinding((FrameLayout) rootView, ThreadBindingIncoming, bubble, icon, text, title, voteButton);
    }
    // The error text uses the resource name of the last ID tried, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
