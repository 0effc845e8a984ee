/*
 * Binds a card layout rooted at a ConstraintLayout to eight required children. bind looks up four
 * of them through R2 ids, and the constructor looks up four more through ids from a separate R
 * class. inflate builds the tree and hands its root to bind, which checks title, image, subtitle
 * and footer in that order; the constructor then checks type_text, booth_text, logo_image and
 * name_text. A child missing at either stage ends in a NullPointerException naming its id, so a
 * returned binding holds only non-null views.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravono.apps.core.ui.LayoutIdentifiers;
import com.dravono.apps.core.ui.R2;

public final class CardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView footerView;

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

  private CardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleView,
      @NonNull ImageView imageView, @NonNull TextView subtitleView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    // These lookups run after the four fields above are set, so a missing type_text throws from
    // inside the constructor even though bind's own checks passed. The declared type of each field
    // fixes the type requiredView returns.
    this.typeText = requiredView(rootView, com.dravono.apps.R.id.type_text);
    this.boothText = requiredView(rootView, com.dravono.apps.R.id.booth_text);
    this.logoImage = requiredView(rootView, com.dravono.apps.R.id.logo_image);
    this.nameText = requiredView(rootView, com.dravono.apps.R.id.name_text);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIdentifiers.card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out leaves it naming the first of the
    // four children not found.
    missingId: {
      id = R2.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R2.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R2.subtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R2.footer;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the
      // constructor may still throw for its four extra children.
      return new CardInfoBinding((ConstraintLayout) rootView, titleView, imageView, subtitleView,
          footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** A child the widget needs; missing, it fails as bind does. */
  @NonNull
  private static <V extends View> V requiredView(@NonNull View root, int id) {
    // The result is cast unchecked to V, so a child of the wrong type fails with
    // ClassCastException where the caller assigns it, not here.
    V view = ViewBindings.findChildViewById(root, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
    return view;
  }
}
