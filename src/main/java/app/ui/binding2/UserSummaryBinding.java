/*
 * Binds a user summary row with the same name, avatar, subtitle, badge image, detail and extra
 * children as the detail row, but without a Space. bind requires those six ids in order and throws
 * a NullPointerException naming the first one missing. The constructor then resolves six more
 * views from a second, fully qualified R class through requiredView. The row is valid only when
 * all twelve children are present, and the two groups of lookups fail at different points: the
 * first six in bind, the later six in the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R;

public final class UserSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ShapeableImageView badgeImage;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView extra;

  /** The nameText view the widget binds (id name_text). */
  @NonNull
  public final TextView nameText;

  /** The organizationText view the widget binds (id organization_text). */
  @NonNull
  public final TextView organizationText;

  /** The positionText view the widget binds (id position_text). */
  @NonNull
  public final TextView positionText;

  /** The photoPlaceholderText view the widget binds (id photo_placeholder_text). */
  @NonNull
  public final TextView photoPlaceholderText;

  /** The photoImage view the widget binds (id photo_image). */
  @NonNull
  public final ImageView photoImage;

  /** The onlineIndicatorImage view the widget binds (id online_indicator_image). */
  @NonNull
  public final ImageView onlineIndicatorImage;

  /**
   * Reached only from bind once its six children were found; everything it receives is stored
   * first, then the six extra lookups run against root and may throw.
   */
  private UserSummaryBinding(@NonNull ConstraintLayout root, @NonNull TextView name,
      @NonNull ImageView avatar, @NonNull TextView subtitle,
      @NonNull ShapeableImageView badgeImage, @NonNull TextView detail,
      @NonNull TextView extra) {
    this.root = root;
    this.name = name;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.badgeImage = badgeImage;
    this.detail = detail;
    this.extra = extra;
    // These ids belong to the fully qualified R class, so the layout must contain views with those
    // ids as well as the ones bind checks; the first missing one aborts construction with a
    // NullPointerException.
    this.nameText = requiredView(root, com.dravono.apps.R.id.name_text);
    this.organizationText = requiredView(root, com.dravono.apps.R.id.organization_text);
    this.positionText = requiredView(root, com.dravono.apps.R.id.position_text);
    this.photoPlaceholderText = requiredView(root, com.dravono.apps.R.id.photo_placeholder_text);
    this.photoImage = requiredView(root, com.dravono.apps.R.id.photo_image);
    this.onlineIndicatorImage = requiredView(root, com.dravono.apps.R.id.online_indicator_image);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.user_summary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run from user_name to user_extra, and only the first absent id is reported;
      // with name and avatar present but subtitle missing, the message names user_subtitle.
      id = R.id.user_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.user_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.badge_image;
      // A view under badge_image that is not a ShapeableImageView throws ClassCastException here,
      // not the missing-view exception.
      ShapeableImageView badgeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.user_detail;
      TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.user_extra;
      TextView extra = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      // All six lookups passed; the root cast to ConstraintLayout and the constructor's own
      // lookups are what can still fail from here.
      return new UserSummaryBinding((ConstraintLayout) rootView, name, avatar, subtitle, badgeImage,
          detail, extra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** A child the widget needs; missing, it fails as bind does. */
  @NonNull
  private static <V extends View> V requiredView(@NonNull View root, int id) {
    // The result type is taken from the field being assigned, so a mismatched view type surfaces
    // as ClassCastException at that assignment in the constructor.
    V view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      // The message is built the same way as in bind, so a failure reads alike whichever group of
      // lookups raised it, though the id is resolved through root rather than rootView.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
