/*
 * Binds the event_item layout to typed fields: the banner image, title, date, virtual badge and
 * arrow button. GeneralEventItemBinding and SuggestedEventItemBinding call bind on the event_item
 * child of their own layouts, so a view missing here fails their binding too.
 */
package community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout event_item: the views its callers read.
 */
public final class EventItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView virtualBadgeText;

  /**
   * Unlike CompactEventItemBinding, this layout also binds an arrow button.
   */
  @NonNull
  public final Button arrowButton;

  private EventItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage,
      @NonNull TextView titleText,
      @NonNull TextView dateText,
      @NonNull TextView virtualBadgeText,
      @NonNull Button arrowButton) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.dateText = dateText;
    this.virtualBadgeText = virtualBadgeText;
    this.arrowButton = arrowButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the view being looked up, so a break leaves it on the first missing one,
    // checked in order from the banner to the arrow button.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.virtual_badge_text;
      TextView virtualBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (virtualBadgeText == null) {
        break missingId;
      }

      // The arrow button is looked up last, so it is reported only when every other view is
      // present.
      id = R.id.arrow_button;
      Button arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new EventItemBinding((FrameLayout) rootView, bannerImage, titleText, dateText, virtualBadgeText, arrowButton);
    }
    // The exception names the missing view by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
