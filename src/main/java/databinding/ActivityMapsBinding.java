/*
 * Binds the activity_maps layout, a CoordinatorLayout with the map, its sheets, toolbar, search
 * results and state views, to typed fields. Plain included parts get small nested holders that
 * look up their views inside the part's own root. The place sheet, directions and no-result parts
 * are bound through their own binding classes' bind. Every view is looked up once, in the private
 * constructor, which both inflate and bind reach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravono.apps.R;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;
import com.dravono.apps.maps.StepIconView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import mapsbinding.DirectionsBinding;

/**
 * View binding of layout activity_maps: the views its callers read (its included parts as nested
 * bindings).
 */
public final class ActivityMapsBinding implements ViewBinding {
  /** A part holding a background view. */
  public static final class BackgroundBinding {
    /**
     * root is the part itself, cast to FrameLayout. Both bottom_container and the floor picker's
     * toolbar are read through this holder, so each must be a FrameLayout or the cast throws
     * ClassCastException.
     */
    @NonNull public final FrameLayout root;
    @NonNull public final View backgroundView;

    BackgroundBinding(@NonNull View root) {
      this.root = (FrameLayout) root;
      this.backgroundView = root.findViewById(R.id.background_view);
    }
  }

  /** The floor picker's part: its toolbar. */
  public static final class FloorBinding {
    @NonNull public final BackgroundBinding toolbar;

    FloorBinding(@NonNull View root) {
      // The toolbar id is searched only inside the floor container, so a view with that id
      // elsewhere in the layout is not picked up here.
      this.toolbar = new BackgroundBinding(root.findViewById(R.id.toolbar));
    }
  }

  public static final class ToolbarLayoutBinding {
    @NonNull public final Toolbar toolbarView;

    ToolbarLayoutBinding(@NonNull View root) {
      this.toolbarView = root.findViewById(R.id.toolbar_view);
    }
  }

  public static final class ToolbarContainerBinding {
    @NonNull public final ToolbarLayoutBinding toolbarLayout;

    ToolbarContainerBinding(@NonNull View root) {
      // This lookup goes two levels deep: toolbar_layout inside toolbar_container, then
      // toolbar_view inside that. Callers read it as toolbarContainer.toolbarLayout.toolbarView.
      this.toolbarLayout = new ToolbarLayoutBinding(root.findViewById(R.id.toolbar_layout));
    }
  }

  public static final class ActionsBinding {
    @NonNull public final View actionButton;

    ActionsBinding(@NonNull View root) {
      this.actionButton = root.findViewById(R.id.action_button);
    }
  }

  public static final class HeaderBinding {
    @NonNull public final ActionsBinding actionsLayout;
    @NonNull public final StepIconView stepIcon;

    HeaderBinding(@NonNull View root) {
      // actions_layout is wrapped so callers reach the action button as
      // headerIncluded.actionsLayout.actionButton, while step_icon sits directly in the header
      // part.
      this.actionsLayout = new ActionsBinding(root.findViewById(R.id.actions_layout));
      this.stepIcon = root.findViewById(R.id.step_icon);
    }
  }

  @NonNull private final CoordinatorLayout rootView;
  @NonNull public final BackgroundBinding bottomContainer;
  @NonNull public final FrameLayout bottomSheetView;
  @NonNull public final AddOnFeatureConverter detailsSheet;
  @NonNull public final DirectionsBinding directionsIncluded;
  @NonNull public final LottieErrorComposeView errorView;
  @NonNull public final FloorBinding floorContainer;
  @NonNull public final HeaderBinding headerIncluded;
  @NonNull public final FloatingActionButton locationButton;
  @NonNull public final MapView mapView;
  @NonNull public final FrameLayout messageContainer;
  @NonNull public final NoResultIncludedBinding noResultIncluded;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final FrameLayout searchResultsContainer;
  @NonNull public final ToolbarContainerBinding toolbarContainer;

  private ActivityMapsBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
    // findViewById searches the root and all its descendants and takes the first view with the id.
    // The ids looked up at this level are therefore matched across the whole layout, including
    // inside included parts.
    this.bottomContainer = new BackgroundBinding(rootView.findViewById(R.id.bottom_container));
    this.bottomSheetView = rootView.findViewById(R.id.bottom_sheet_view);
    // The place sheet and the directions part are bound by their own classes from the views found
    // here, so their inner views are also looked up while this constructor runs.
    this.detailsSheet = AddOnFeatureConverter.bind(rootView.findViewById(R.id.details_sheet));
    this.directionsIncluded = DirectionsBinding.bind(rootView.findViewById(R.id.directions_included));
    this.errorView = rootView.findViewById(R.id.error_view);
    this.floorContainer = new FloorBinding(rootView.findViewById(R.id.floor_container));
    this.headerIncluded = new HeaderBinding(rootView.findViewById(R.id.header_included));
    this.locationButton = rootView.findViewById(R.id.location_button);
    this.mapView = rootView.findViewById(R.id.map_view);
    this.messageContainer = rootView.findViewById(R.id.message_container);
    this.noResultIncluded = NoResultIncludedBinding.bind(rootView.findViewById(R.id.no_result_included));
    this.progressBar = rootView.findViewById(R.id.progress_bar);
    this.recyclerView = rootView.findViewById(R.id.recycler_view);
    this.searchResultsContainer = rootView.findViewById(R.id.search_results_container);
    this.toolbarContainer = new ToolbarContainerBinding(rootView.findViewById(R.id.toolbar_container));
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the inflater returns the layout's CoordinatorLayout root, which bind
    // casts. The root is then added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Casts without checking any child, so a root that is not a CoordinatorLayout throws
    // ClassCastException.
    return new ActivityMapsBinding((CoordinatorLayout) rootView);
  }
}
