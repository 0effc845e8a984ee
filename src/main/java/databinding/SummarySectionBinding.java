/*
 * Binds the summary_section layout: a FrameLayout root with seventeen required views. These are
 * two ComposeViews, a CountdownView, three ImageViews, nine TextViews, a MaterialButton, a
 * FrameLayout container and two plain Views. inflate creates R.layout.summary_section and passes
 * its root to bind, which checks the ids in declaration order and builds the instance only when
 * all are present. The fields are final, so the same view objects are held for the binding's whole
 * life.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout summary_section: the views its callers read.
 */
public final class SummarySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the ComposeView itself is held. Nothing here sets its content.
   */
  @NonNull
  public final ComposeView actionButtonsComposeView;

  /**
   * Typed with the fully qualified CountdownView class and bound like any other child. Whatever it
   * displays is set up through that class, not here.
   */
  @NonNull
  public final com.dravono.apps.core.ui.widget.CountdownView counter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final TextView limitText;

  /**
   * liveBadge and seeOnMap are plain View fields, so any view type under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View liveBadge;

  /**
   * A FrameLayout found by its own id below the root. Because the lookup skips the root, it is
   * always a different view from rootView.
   */
  @NonNull
  public final FrameLayout liveBadgeWithTimeLeftContainer;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final View seeOnMap;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView startAtText;

  @NonNull
  public final ComposeView tagsComposeView;

  @NonNull
  public final MaterialButton timeConflictButton;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeText;

  /**
   * Called only from bind after all seventeen lookups succeed. The argument order must match the
   * field order used there.
   */
  private SummarySectionBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView actionButtonsComposeView,
      @NonNull com.dravono.apps.core.ui.widget.CountdownView counter,
      @NonNull ImageView image,
      @NonNull ImageView imageCard,
      @NonNull TextView limitText,
      @NonNull View liveBadge,
      @NonNull FrameLayout liveBadgeWithTimeLeftContainer,
      @NonNull TextView placeText,
      @NonNull View seeOnMap,
      @NonNull ImageView shareButton,
      @NonNull TextView startAtText,
      @NonNull ComposeView tagsComposeView,
      @NonNull MaterialButton timeConflictButton,
      @NonNull TextView timeLeft,
      @NonNull TextView timeText,
      @NonNull TextView title,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.actionButtonsComposeView = actionButtonsComposeView;
    this.counter = counter;
    this.image = image;
    this.imageCard = imageCard;
    this.limitText = limitText;
    this.liveBadge = liveBadge;
    this.liveBadgeWithTimeLeftContainer = liveBadgeWithTimeLeftContainer;
    this.placeText = placeText;
    this.seeOnMap = seeOnMap;
    this.shareButton = shareButton;
    this.startAtText = startAtText;
    this.tagsComposeView = tagsComposeView;
    this.timeConflictButton = timeConflictButton;
    this.timeLeft = timeLeft;
    this.timeText = timeText;
    this.title = title;
    this.typeText = typeText;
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
  public static SummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummarySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the inflated root itself, so bind receives the layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.summary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummarySectionBinding bind(@NonNull View rootView) {
    int id;
    // With tags_compose_view missing but everything before it found, eleven lookups succeed and
    // the twelfth breaks out with id equal to R.id.tags_compose_view. The five lookups after it
    // are never made.
    missingId: {
      id = R.id.action_buttons_compose_view;
      ComposeView actionButtonsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsComposeView == null) {
        break missingId;
      }

      id = R.id.counter;
      com.dravono.apps.core.ui.widget.CountdownView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.live_badge;
      View liveBadge = ViewBindings.findChildViewById(rootView, id);
      if (liveBadge == null) {
        break missingId;
      }

      id = R.id.live_badge_with_time_left_container;
      FrameLayout liveBadgeWithTimeLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveBadgeWithTimeLeftContainer == null) {
        break missingId;
      }

      id = R.id.place_text;
      TextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      id = R.id.see_on_map;
      View seeOnMap = ViewBindings.findChildViewById(rootView, id);
      if (seeOnMap == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.start_at_text;
      TextView startAtText = ViewBindings.findChildViewById(rootView, id);
      if (startAtText == null) {
        break missingId;
      }

      id = R.id.tags_compose_view;
      ComposeView tagsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (tagsComposeView == null) {
        break missingId;
      }

      id = R.id.time_conflict_button;
      MaterialButton timeConflictButton = ViewBindings.findChildViewById(rootView, id);
      if (timeConflictButton == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a wrong root type is noticed only after
      // every required view has been found.
      return new SummarySectionBinding((FrameLayout) rootView, actionButtonsComposeView, counter, image, imageCard, limitText, liveBadge, liveBadgeWithTimeLeftContainer, placeText, seeOnMap, shareButton, startAtText, tagsComposeView, timeConflictButton, timeLeft, timeText, title, typeText);
    }
    // getResourceName turns the failing numeric id into a package:id/entry name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
