package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout location_details: the views its callers read.
 */
public final class LocationDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View AddOnFeatureConverter;

  @NonNull
  public final View CoreApolloClient;

  @NonNull
  public final View RecommendationItem;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final MaterialButton directionsButton;

  @NonNull
  public final View errorIncluded;

  @NonNull
  public final View exhibitorDetailsIncluded;

  @NonNull
  public final RecyclerView exhibitorList;

  @NonNull
  public final TextView header;

  @NonNull
  public final View headerIncluded;

  @NonNull
  public final View loadingIncluded;

  @NonNull
  public final View locationDetailsIncluded;

  @NonNull
  public final View standardPlaceDetailsIncluded;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private LocationDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull View AddOnFeatureConverter,
      @NonNull View CoreApolloClient,
      @NonNull View RecommendationItem,
      @NonNull ImageView bannerImage,
      @NonNull FrameLayout cardView,
      @NonNull FrameLayout contentView,
      @NonNull MaterialButton directionsButton,
      @NonNull View errorIncluded,
      @NonNull View exhibitorDetailsIncluded,
      @NonNull RecyclerView exhibitorList,
      @NonNull TextView header,
      @NonNull View headerIncluded,
      @NonNull View loadingIncluded,
      @NonNull View locationDetailsIncluded,
      @NonNull View standardPlaceDetailsIncluded,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.AddOnFeatureConverter = AddOnFeatureConverter;
    this.CoreApolloClient = CoreApolloClient;
    this.RecommendationItem = RecommendationItem;
    this.bannerImage = bannerImage;
    this.cardView = cardView;
    this.contentView = contentView;
    this.directionsButton = directionsButton;
    this.errorIncluded = errorIncluded;
    this.exhibitorDetailsIncluded = exhibitorDetailsIncluded;
    this.exhibitorList = exhibitorList;
    this.header = header;
    this.headerIncluded = headerIncluded;
    this.loadingIncluded = loadingIncluded;
    this.locationDetailsIncluded = locationDetailsIncluded;
    this.standardPlaceDetailsIncluded = standardPlaceDetailsIncluded;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_on_feature_converter;
      View AddOnFeatureConverter = ViewBindings.findChildViewById(rootView, id);
      if (AddOnFeatureConverter == null) {
        break missingId;
      }

      id = R.id.core_apollo_client;
      View CoreApolloClient = ViewBindings.findChildViewById(rootView, id);
      if (CoreApolloClient == null) {
        break missingId;
      }

      id = R.id.recommendation_item;
      View RecommendationItem = ViewBindings.findChildViewById(rootView, id);
      if (RecommendationItem == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.directions_button;
      MaterialButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.error_included;
      View errorIncluded = ViewBindings.findChildViewById(rootView, id);
      if (errorIncluded == null) {
        break missingId;
      }

      id = R.id.exhibitor_details_included;
      View exhibitorDetailsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorDetailsIncluded == null) {
        break missingId;
      }

      id = R.id.exhibitor_list;
      RecyclerView exhibitorList = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorList == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_included;
      View headerIncluded = ViewBindings.findChildViewById(rootView, id);
      if (headerIncluded == null) {
        break missingId;
      }

      id = R.id.loading_included;
      View loadingIncluded = ViewBindings.findChildViewById(rootView, id);
      if (loadingIncluded == null) {
        break missingId;
      }

      id = R.id.location_details_included;
      View locationDetailsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsIncluded == null) {
        break missingId;
      }

      id = R.id.standard_place_details_included;
      View standardPlaceDetailsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (standardPlaceDetailsIncluded == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LocationDetailsBinding((FrameLayout) rootView, AddOnFeatureConverter, CoreApolloClient, RecommendationItem, bannerImage, cardView, contentView, directionsButton, errorIncluded, exhibitorDetailsIncluded, exhibitorList, header, headerIncluded, loadingIncluded, locationDetailsIncluded, standardPlaceDetailsIncluded, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
