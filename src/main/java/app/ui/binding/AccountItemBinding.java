/*
 * Holds the account_item layout's root FrameLayout and five child views, each found once by id.
 * inflate inflates the layout without attaching it, adds it to the parent only when asked, and
 * passes the root to bind. bind looks up each required view in a fixed order and throws if one is
 * missing. Callers then read the public fields instead of searching the view tree.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding of layout account_item: the views its callers read.
 */
public final class AccountItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadBadge;

  /**
   * The constructor is private, so an instance is created only by bind after every view has been
   * found.
   */
  private AccountItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView avatar,
      @NonNull ImageView checkMark,
      @NonNull TextView description,
      @NonNull TextView name,
      @NonNull TextView unreadBadge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkMark = checkMark;
    this.description = description;
    this.name = name;
    this.unreadBadge = unreadBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets bind run on the
    // layout's own root. Attaching during inflation would instead return the parent.
    View root = inflater.inflate(R.layout.account_item, parent, false);
    // If attachToParent is true and parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on a null result; the block returns a binding
    // only when all five views are found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unread_badge;
      TextView unreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (unreadBadge == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new AccountItemBinding((FrameLayout) rootView, avatar, checkMark, description, name, unreadBadge);
    }
    // getResourceName turns the numeric id into its resource name, such as package:id/check_mark,
    // so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
