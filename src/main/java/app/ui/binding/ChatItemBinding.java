/*
 * Gives typed access to the views of one chat_item row, including a nested binding for the unread
 * indicator. Inflate creates the tree and hands it to bind. Bind looks up nine ids in a fixed
 * order and stops at the first one absent. Only when all are found does it build the nested
 * indicator binding and then this one, so a returned instance never holds a null field.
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
import com.dravono.apps.core.ui.compose.components.multiperson.MultiPersonIconView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout chat_item: the views its callers read.
 */
public final class ChatItemBinding implements ViewBinding {
  /**
   * Bind casts its argument to FrameLayout, so the chat_item root must be a FrameLayout or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agoTime;

  @NonNull
  public final ImageView discussionPhotoPlaceholder;

  @NonNull
  public final ImageView exhibitorIcon;

  @NonNull
  public final MaterialButton joinCallButton;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView name;

  /**
   * This is the MultiPersonIconView from the core compose components package, a different type
   * from the one of the same simple name used by the roundtable renderer binding.
   */
  @NonNull
  public final MultiPersonIconView photo;

  @NonNull
  public final TextView unreadCount;

  /**
   * Wraps the view under unread_indicator; callers reach the indicator's inner views through it
   * rather than through this class.
   */
  @NonNull
  public final UnreadIndicatorBinding unreadIndicator;

  private ChatItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agoTime,
      @NonNull ImageView discussionPhotoPlaceholder,
      @NonNull ImageView exhibitorIcon,
      @NonNull MaterialButton joinCallButton,
      @NonNull TextView lastMessage,
      @NonNull TextView name,
      @NonNull MultiPersonIconView photo,
      @NonNull TextView unreadCount,
      @NonNull UnreadIndicatorBinding unreadIndicator) {
    this.rootView = rootView;
    this.agoTime = agoTime;
    this.discussionPhotoPlaceholder = discussionPhotoPlaceholder;
    this.exhibitorIcon = exhibitorIcon;
    this.joinCallButton = joinCallButton;
    this.lastMessage = lastMessage;
    this.name = name;
    this.photo = photo;
    this.unreadCount = unreadCount;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the row gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so the parent only shapes the layout params; when attachToParent is
    // true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the block below sets it before every lookup so the
    // error path can name it.
    int id;
    missingId: {
      id = R.id.ago_time;
      // The generic result takes its type from the variable it is assigned to, so a view with this
      // id but a different class throws ClassCastException here rather than returning null.
      TextView agoTime = ViewBindings.findChildViewById(rootView, id);
      if (agoTime == null) {
        break missingId;
      }

      id = R.id.discussion_photo_placeholder;
      ImageView discussionPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (discussionPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.exhibitor_icon;
      ImageView exhibitorIcon = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorIcon == null) {
        break missingId;
      }

      id = R.id.join_call_button;
      MaterialButton joinCallButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCallButton == null) {
        break missingId;
      }

      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      MultiPersonIconView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.unread_indicator;
      // Kept as a plain View because only the nested binding needs its concrete type and inner
      // views.
      View unreadIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicatorView == null) {
        break missingId;
      }
      // Runs only after the null check above; if the nested bind throws for one of its own ids,
      // that exception leaves this method unchanged and no ChatItemBinding is built.
      UnreadIndicatorBinding unreadIndicator = UnreadIndicatorBinding.bind(unreadIndicatorView);

      // Arguments must follow the constructor's parameter order; several share the type TextView
      // or ImageView, so swapping two of them would still compile and silently bind the wrong
      // views.
      return new ChatItemBinding((FrameLayout) rootView, agoTime, discussionPhotoPlaceholder, exhibitorIcon, joinCallButton, lastMessage, name, photo, unreadCount, unreadIndicator);
    }
    // A missing id turns into its full resource name, e.g. a row without join_call_button is
    // reported by that name while later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
