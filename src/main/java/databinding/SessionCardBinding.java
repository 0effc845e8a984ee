/*
 * Binds the session_card layout: a FrameLayout root holding a main image, four additional images,
 * a View under images_overlay, title and category TextViews, and bookmark and share ImageViews.
 * inflate builds the layout and passes its root to bind. bind finds the ten views in a fixed order
 * and constructs the instance only when none is missing, so all fields are non-null for callers.
 */
package databinding;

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

/**
 * View binding of layout session_card: the views its callers read.
 */
public final class SessionCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView firstAdditionalImage;

  @NonNull
  public final ImageView secondAdditionalImage;

  @NonNull
  public final ImageView thirdAdditionalImage;

  @NonNull
  public final ImageView fourthAdditionalImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final ImageView bookmarkButton;

  /**
   * Typed as plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View imagesOverlay;

  @NonNull
  public final ImageView shareButton;

  /**
   * Reached only from bind once all ten lookups succeed. The parameter order matches the argument
   * list there.
   */
  private SessionCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mainImage,
      @NonNull ImageView firstAdditionalImage,
      @NonNull ImageView secondAdditionalImage,
      @NonNull ImageView thirdAdditionalImage,
      @NonNull ImageView fourthAdditionalImage,
      @NonNull TextView titleText,
      @NonNull TextView categoryNameText,
      @NonNull ImageView bookmarkButton,
      @NonNull View imagesOverlay,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.firstAdditionalImage = firstAdditionalImage;
    this.secondAdditionalImage = secondAdditionalImage;
    this.thirdAdditionalImage = thirdAdditionalImage;
    this.fourthAdditionalImage = fourthAdditionalImage;
    this.titleText = titleText;
    this.categoryNameText = categoryNameText;
    this.bookmarkButton = bookmarkButton;
    this.imagesOverlay = imagesOverlay;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static SessionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and bound. Attaching
    // happens below through addView.
    View root = inflater.inflate(R.layout.session_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. Each child is found with ViewBindings.findChildViewById, which
   * searches the root's descendants and not the root itself.
   */
  @NonNull
  public static SessionCardBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits the labeled block with id holding its id. For example, with title_text
    // absent but the five images present, id equals R.id.title_text at the break and the later
    // lookups never run.
    missingId: {
      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.first_additional_image;
      ImageView firstAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (firstAdditionalImage == null) {
        break missingId;
      }

      id = R.id.second_additional_image;
      ImageView secondAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (secondAdditionalImage == null) {
        break missingId;
      }

      id = R.id.third_additional_image;
      ImageView thirdAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdAdditionalImage == null) {
        break missingId;
      }

      id = R.id.fourth_additional_image;
      ImageView fourthAdditionalImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthAdditionalImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.category_name_text;
      TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameText == null) {
        break missingId;
      }

      id = R.id.bookmark_button;
      ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.images_overlay;
      View imagesOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imagesOverlay == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every lookup, so a wrong root type still
      // reports missing ids first.
      return new SessionCardBinding((FrameLayout) rootView, mainImage, firstAdditionalImage, secondAdditionalImage, thirdAdditionalImage, fourthAdditionalImage, titleText, categoryNameText, bookmarkButton, imagesOverlay, shareButton);
    }
    // getResourceName converts the numeric id into its package:id/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
