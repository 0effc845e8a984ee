package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of layout activity_maps: the views its callers read.
 */
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout bottomSheetView;

  @NonNull
  public final View detailsSheet;

  @NonNull
  public final DirectionsIncludedBinding directionsIncluded;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final FrameLayout floorContainer;

  @NonNull
  public final View headerIncluded;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final NoResultIncludedBinding noResultIncluded;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout searchResultsContainer;

  @NonNull
  public final MaterialToolbar toolbarContainer;

  private ActivityMapsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomContainer,
      @NonNull FrameLayout bottomSheetView,
      @NonNull View detailsSheet,
      @NonNull DirectionsIncludedBinding directionsIncluded,
      @NonNull FrameLayout errorView,
      @NonNull FrameLayout floorContainer,
      @NonNull View headerIncluded,
      @NonNull ImageView locationButton,
      @NonNull FrameLayout mapView,
      @NonNull FrameLayout messageContainer,
      @NonNull NoResultIncludedBinding noResultIncluded,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout searchResultsContainer,
      @NonNull MaterialToolbar toolbarContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomSheetView = bottomSheetView;
    this.detailsSheet = detailsSheet;
    this.directionsIncluded = directionsIncluded;
    this.errorView = errorView;
    this.floorContainer = floorContainer;
    this.headerIncluded = headerIncluded;
    this.locationButton = locationButton;
    this.mapView = mapView;
    this.messageContainer = messageContainer;
    this.noResultIncluded = noResultIncluded;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchResultsContainer = searchResultsContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_view;
      FrameLayout bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.details_sheet;
      View detailsSheet = ViewBindings.findChildViewById(rootView, id);
      if (detailsSheet == null) {
        break missingId;
      }

      id = R.id.directions_included;
      View directionsIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (directionsIncludedView == null) {
        break missingId;
      }
      DirectionsIncludedBinding directionsIncluded = DirectionsIncludedBinding.bind(directionsIncludedView);

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.floor_container;
      FrameLayout floorContainer = ViewBindings.findChildViewById(rootView, id);
      if (floorContainer == null) {
        break missingId;
      }

      id = R.id.header_included;
      View headerIncluded = ViewBindings.findChildViewById(rootView, id);
      if (headerIncluded == null) {
        break missingId;
      }

      id = R.id.location_button;
      ImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.map_view;
      FrameLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.no_result_included;
      View noResultIncludedView = ViewBindings.findChildViewById(rootView, id);
      if (noResultIncludedView == null) {
        break missingId;
      }
      NoResultIncludedBinding noResultIncluded = NoResultIncludedBinding.bind(noResultIncludedView);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_results_container;
      FrameLayout searchResultsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      MaterialToolbar toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityMapsBinding((FrameLayout) rootView, bottomContainer, bottomSheetView, detailsSheet, directionsIncluded, errorView, floorContainer, headerIncluded, locationButton, mapView, messageContainer, noResultIncluded, progressBar, recyclerView, searchResultsContainer, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
