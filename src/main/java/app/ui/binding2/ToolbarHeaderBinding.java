/*
 * Binds a toolbar header layout rooted at a ConstraintLayout to ten required children. bind looks
 * up five of them through R2 ids, and the constructor looks up five more through ids from a
 * separate R class. inflate builds the tree and passes its root to bind, which checks
 * action_button, title, image, subtitle and footer in that order. The constructor then checks
 * type_text, booth_text, logo_image, name_text and bookmark_button. Whichever child is missing
 * first causes a NullPointerException naming its id, so a returned binding holds no null field.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

public final class ToolbarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView statusView;

  /** The typeText view the widget binds (id type_text). */
  @NonNull
  public final TextView typeText;

  /** The boothText view the widget binds (id booth_text). */
  @NonNull
  public final TextView boothText;

  /** The logoImage view the widget binds (id logo_image). */
  @NonNull
  public final ImageView logoImage;

  /** The nameText view the widget binds (id name_text). */
  @NonNull
  public final TextView nameText;

  /** The bookmarkButton view the exhibitor rows bind (id bookmark_button). */
  @NonNull
  public final android.widget.ImageButton bookmarkButton;

  private ToolbarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull TextView nameView,
      @NonNull ImageView imageView, @NonNull TextView descriptionView,
      @NonNull TextView statusView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.nameView = nameView;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.statusView = statusView;
    // These run only after bind's five checks pass, so a missing type_text or bookmark_button
    // throws from the constructor. requiredView returns the type of the field it is assigned to,
    // for example ImageButton for bookmarkButton.
    this.typeText = requiredView(rootView, com.dravono.apps.R.id.type_text);
    this.boothText = requiredView(rootView, com.dravono.apps.R.id.booth_text);
    this.logoImage = requiredView(rootView, com.dravono.apps.R.id.logo_image);
    this.nameText = requiredView(rootView, com.dravono.apps.R.id.name_text);
    this.bookmarkButton = requiredView(rootView, com.dravono.apps.R.id.bookmark_button);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, which bind needs for its
    // ConstraintLayout cast; addView attaches it only when asked.
    View root = inflater.inflate(LayoutIdentifiers.toolbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R2.action_button;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The title, image, subtitle and footer ids fill the nameView, imageView, descriptionView
      // and statusView fields, in that order.
      id = R2.title;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R2.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R2.subtitle;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R2.footer;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ToolbarHeaderBinding((ConstraintLayout) rootView, actionButton, nameView,
          imageView, descriptionView, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** A child the widget needs; missing, it fails as bind does. */
  @NonNull
  private static <V extends View> V requiredView(@NonNull View root, int id) {
    // A found child of the wrong type is not rejected here; the unchecked cast fails with
    // ClassCastException where the caller assigns the result.
    V view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
