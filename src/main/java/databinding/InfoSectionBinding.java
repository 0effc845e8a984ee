/*
 * Binds the info_section layout, whose FrameLayout root must contain thirteen child views, among
 * them image and text views, floating action buttons, a Compose host and the app's own PlayerView.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up each child in
 * a fixed order. bind constructs the binding only when every lookup succeeds. The first missing
 * view stops the search and is named in a NullPointerException, so later children are never looked
 * up once one fails.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout info_section: the views its callers read.
 */
public final class InfoSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bannerCard;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FloatingActionButton bookmarkFabButton;

  @NonNull
  public final TextView group;

  @NonNull
  public final ComposeView locationComposeView;

  @NonNull
  public final ImageView logoBorder;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Space logoSpace;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final FloatingActionButton meetingFabButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final com.dravono.apps.feature.videos.base.PlayerView playerView;

  @NonNull
  public final AppCompatImageView shareButton;

  /**
   * Being private, the constructor is reached only through bind, which has already checked every
   * argument.
   */
  private InfoSectionBinding(@NonNull FrameLayout rootView,
      @NonNull CardView bannerCard,
      @NonNull ImageView bannerImage,
      @NonNull FloatingActionButton bookmarkFabButton,
      @NonNull TextView group,
      @NonNull ComposeView locationComposeView,
      @NonNull ImageView logoBorder,
      @NonNull ImageView logoImage,
      @NonNull Space logoSpace,
      @NonNull MaterialButton mainButton,
      @NonNull FloatingActionButton meetingFabButton,
      @NonNull TextView name,
      @NonNull com.dravono.apps.feature.videos.base.PlayerView playerView,
      @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.bannerCard = bannerCard;
    this.bannerImage = bannerImage;
    this.bookmarkFabButton = bookmarkFabButton;
    this.group = group;
    this.locationComposeView = locationComposeView;
    this.logoBorder = logoBorder;
    this.logoImage = logoImage;
    this.logoSpace = logoSpace;
    this.mainButton = mainButton;
    this.meetingFabButton = meetingFabButton;
    this.name = name;
    this.playerView = playerView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent serves only for layout params here; attaching is done by the addView below. That
    // addView throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSectionBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, if banner_card and banner_image are found but bookmark_fab_button is not, the error
    // names bookmark_fab_button, and group onward are never searched.
    int id;
    missingId: {
      id = R.id.banner_card;
      CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bookmark_fab_button;
      FloatingActionButton bookmarkFabButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkFabButton == null) {
        break missingId;
      }

      // The lookup order sets which of two missing views gets reported. Reordering these steps
      // changes the error message but not the result on success.
      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.location_compose_view;
      ComposeView locationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (locationComposeView == null) {
        break missingId;
      }

      id = R.id.logo_border;
      ImageView logoBorder = ViewBindings.findChildViewById(rootView, id);
      if (logoBorder == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.logo_space;
      Space logoSpace = ViewBindings.findChildViewById(rootView, id);
      if (logoSpace == null) {
        break missingId;
      }

      id = R.id.main_button;
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.meeting_fab_button;
      FloatingActionButton meetingFabButton = ViewBindings.findChildViewById(rootView, id);
      if (meetingFabButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The generic lookup casts to the declared type at this assignment. A view with this ID that
      // is not this PlayerView class throws ClassCastException here, not the missing-view error.
      com.dravono.apps.feature.videos.base.PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point. The argument order must match the
      // constructor's parameter order, because several neighbours share a type (three ImageViews,
      // two FloatingActionButtons, two TextViews) and a swap would still compile.
      return new InfoSectionBinding((FrameLayout) rootView, bannerCard, bannerImage, bookmarkFabButton, group, locationComposeView, logoBorder, logoImage, logoSpace, mainButton, meetingFabButton, name, playerView, shareButton);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // resource exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
