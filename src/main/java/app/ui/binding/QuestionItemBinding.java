/*
 * Binds the question_item layout, a question entry with author, date, message text and a vote
 * button, to typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves date, separator, text, userImage, userName and voteButton in that order, stopping at
 * the first absent view and throwing a NullPointerException that names it. A binding is therefore
 * constructed only when all six views exist, and callers may use every field without null checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout question_item: the views its callers read.
 */
public final class QuestionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Plain View, since callers only need its generic properties, such as visibility.
   */
  @NonNull
  public final View separator;

  /**
   * Typed as the app's TextMessageTextView, so the text line uses that class's own display
   * behavior rather than a plain TextView's.
   */
  @NonNull
  public final TextMessageTextView text;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Material button resolved by vote_button, the same ID name the poll and thread layouts use.
   */
  @NonNull
  public final MaterialButton voteButton;

  private QuestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView date,
      @NonNull View separator,
      @NonNull TextMessageTextView text,
      @NonNull ImageView userImage,
      @NonNull TextView userName,
      @NonNull MaterialButton voteButton) {
    this.rootView = rootView;
    this.date = date;
    this.separator = separator;
    this.text = text;
    this.userImage = userImage;
    this.userName = userName;
    this.voteButton = voteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done explicitly below so bind
    // always runs on the returned root.
    View root = inflater.inflate(R.layout.question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives six lookups a single failure exit; id is overwritten before each
    // lookup, so it always names the one that failed.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // text is checked before user_image, so a layout lacking both reports text.
      id = R.id.text;
      TextMessageTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Checked last, so a root missing only vote_button passes five lookups before failing here.
      id = R.id.vote_button;
      MaterialButton voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeds; the root must be a FrameLayout for this
      // cast.
      return new QuestionItemBinding((FrameLayout) rootView, date, separator, text, userImage, userName, voteButton);
    }
    // The exception names the resource of the view that was missing, taken from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
