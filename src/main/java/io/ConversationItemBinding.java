/*
 * Binds the conversation_item layout to typed fields so callers skip repeated view lookups. Either
 * inflate overload inflates the layout and hands its root to bind. bind looks up each of the six
 * required children by id and builds the binding only when all are found. The first missing child
 * ends the lookup with a NullPointerException naming that id.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.dravono.apps.core.ui.compose.components.multiperson.MultiPersonIconView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of layout conversation_item: the views its callers read.
 */
public final class ConversationItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a layout with another root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView agoTime;

  @NonNull
  public final TextView description;

  @NonNull
  public final MultiPersonIconView photo;

  @NonNull
  public final CircleImageView photoPlaceholder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadCount;

  /**
   * Private, so instances come only from bind, after every child has been checked as non-null.
   */
  private ConversationItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView agoTime,
      @NonNull TextView description,
      @NonNull MultiPersonIconView photo,
      @NonNull CircleImageView photoPlaceholder,
      @NonNull TextView title,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.agoTime = agoTime;
    this.description = description;
    this.photo = photo;
    this.photoPlaceholder = photoPlaceholder;
    this.title = title;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so the caller sets
    // layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent. This method, not the inflater, then decides whether to add the root.
    View root = inflater.inflate(R.layout.conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing view's id, so the
    // error below names the first absent view in this lookup order.
    missingId: {
      id = R.id.ago_time;
      TextView agoTime = ViewBindings.findChildViewById(rootView, id);
      if (agoTime == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.photo;
      MultiPersonIconView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_placeholder;
      CircleImageView photoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholder == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new ConversationItemBinding((FrameLayout) rootView, agoTime, description, photo, photoPlaceholder, title, unreadCount);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
