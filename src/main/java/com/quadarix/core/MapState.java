/*
 * Holds the mutable state one map control works from, with most fields volatile so threads see
 * each other's writes. It covers the shown venue, building and floor, the filtered and selected
 * locations, hidden features, the user's position, marker clusters and the map provider. The
 * provider sits in MapControlLimits, and the inner views MapProviderHolder and MapConfigView read
 * it from there, giving a fallback camera value while none is set. The hidden-features and
 * user-position setters store the value first and then post the renderer update to the UI thread.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPIMapProvider;
import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a map control shows: venue, building and floor, the selected and filtered locations, hidden
 * features, the user's position, and the renderer (map provider) with its camera.
 */
public class MapState {
    private final MapControl mapControl;
    private final MapControlLimits mapControlLimits = new MapControlLimits();
    private final MapProviderHolder mapProviderHolder = new MapProviderHolder();
    private final MPOverlayState mapProviderState = new MPOverlayState(this);
    private final MapConfigView mapConfig = new MapConfigView();
    /**
     * A concurrent map keyed by cluster id, so puts, lookups and clears need no outside lock; a
     * cluster with an existing id replaces the old one.
     */
    private final Map<String, MPCluster> clusters = new ConcurrentHashMap<>();
    /**
     * Empty until set and then replaced as a whole by an unmodifiable copy, so a reader holding
     * the old list never sees it change.
     */
    private volatile List<MPLocation> filterResult = Collections.emptyList();
    private volatile List<MPFeatureType> hiddenFeatures = Collections.emptyList();
    private volatile MPVenue venue;
    private volatile MPBuilding building;
    private volatile int floorIndex;
    /**
     * Floor shown before the last real floor change; starts at 0 like floorIndex.
     */
    private volatile int previousFloorIndex;
    private volatile MPLocation selectedLocation;
    private volatile boolean userPositionShown;
    private volatile boolean showInfoWindowOnClick = true;
    private volatile boolean initialized;
    private volatile MPPositionResultInterface position;
    /**
     * One object answers getMapStyleApi, getFloorController and getVenueSelector, so setting it
     * changes all three.
     */
    private FloorController mapStyleApi;

    MapState(MapControl mapControl) {
        this.mapControl = mapControl;
    }

    /** The renderer and the zoom the SDK last set. */
    static class MapControlLimits {
        private MPIMapProvider mapProvider;
        /**
         * Stays -1 until the SDK sets a zoom.
         */
        private double quadarixZoom = -1;

        MPIMapProvider getMapProvider() {
            return mapProvider;
        }

        void setMapProvider(MPIMapProvider mapProvider) {
            this.mapProvider = mapProvider;
        }

        double getQuadarixZoom() {
            return quadarixZoom;
        }

        void setQuadarixZoom(double zoom) {
            this.quadarixZoom = zoom;
        }
    }

    /** The renderer's camera as the map control reads it, and the last whole zoom level handled. */
    class MapProviderHolder {
        /**
         * Stays -1 until a zoom level is recorded, so the first real zoom differs from it.
         */
        private float lastZoom = -1;

        MPIMapProvider getMapProvider() {
            return mapControlLimits.getMapProvider();
        }

        MPCameraPosition getCameraPosition() {
            MPIMapProvider provider = getMapProvider();
            // Without a provider this returns zoom, bearing and tilt 0 at a default MPLatLng
            // instead of failing.
            return provider != null ? provider.getCameraOperator().getCameraPosition() : new MPCameraPosition(new MPLatLng(), 0, 0, 0);
        }

        MPLatLng getCameraTarget() {
            return getCameraPosition().getTarget();
        }

        MPIProjection getProjection() {
            // Needs a provider: unlike getCameraPosition, there is no fallback when none is set.
            return getMapProvider().getCameraOperator().getProjection();
        }

        MPLatLngBounds getLatLngBounds() {
            return getProjection().getVisibleRegion().getLatLngBounds();
        }

        float getLastZoom() {
            return lastZoom;
        }

        void setLastZoom(float lastZoom) {
            this.lastZoom = lastZoom;
        }
    }

    /** The camera bearing and renderer of the map, as the render task reads them. */
    class MapConfigView {
        float getBearing() {
            MPIMapProvider provider = getMapProvider();
            // Bearing is 0 while no provider is set.
            return provider != null ? provider.getCameraOperator().getCameraPosition().getBearing() : 0f;
        }

        MPIMapProvider getMapProvider() {
            return mapControlLimits.getMapProvider();
        }
    }

    MapControlLimits getMapControlLimits() {
        return mapControlLimits;
    }

    MapProviderHolder getMapProviderHolder() {
        return mapProviderHolder;
    }

    MPOverlayState getMapProviderState() {
        return mapProviderState;
    }

    MapConfigView getMapConfig() {
        return mapConfig;
    }

    MapControl getMapControl() {
        return mapControl;
    }

    FloorController getMapStyleApi() {
        return mapStyleApi;
    }

    void setMapStyleApi(FloorController mapStyleApi) {
        this.mapStyleApi = mapStyleApi;
    }

    FloorController getFloorController() {
        return mapStyleApi;
    }

    FloorController getVenueSelector() {
        return mapStyleApi;
    }

    @NonNull
    List<MPLocation> getFilterResult() {
        return filterResult;
    }

    void setFilteredLocations(@NonNull List<MPLocation> locations) {
        // Copies the list, so later changes to the caller's list don't reach the map state.
        filterResult = Collections.unmodifiableList(new ArrayList<>(locations));
    }

    @NonNull
    List<MPFeatureType> getHiddenFeatures() {
        return hiddenFeatures;
    }

    void setHiddenFeatures(@NonNull List<MPFeatureType> features) {
        hiddenFeatures = Collections.unmodifiableList(new ArrayList<>(features));
        // The provider is the one set at call time, and with none set only the state changes; the
        // posted task reads the hiddenFeatures field when it runs.
        MPIMapProvider provider = mapControlLimits.getMapProvider();
        if (provider != null) MPThreadManager.runOnUiThread(() -> provider.setHiddenFeatures(hiddenFeatures));
    }

    @Nullable
    MPVenue getVenue() {
        return venue;
    }

    void setVenue(@Nullable MPVenue venue) {
        this.venue = venue;
    }

    @Nullable
    String getVenueId() {
        return venue != null ? venue.getId() : null;
    }

    @Nullable
    MPBuilding getBuilding() {
        return building;
    }

    void setBuilding(@Nullable MPBuilding building) {
        this.building = building;
    }

    int getFloorIndex() {
        return floorIndex;
    }

    /** The floor shown before the last floor change (so a listener can tell whether it changed). */
    int getCurrentFloorIndex() {
        return previousFloorIndex;
    }

    void setFloorIndex(int floorIndex) {
        // Equal values are ignored, so the previous floor survives repeat calls: setting 0, then
        // 2, then 2 leaves floorIndex 2 and previousFloorIndex 0.
        if (floorIndex != this.floorIndex) {
            this.previousFloorIndex = this.floorIndex;
            this.floorIndex = floorIndex;
        }
    }

    @Nullable
    MPLocation getSelectedLocation() {
        return selectedLocation;
    }

    void setSelectedLocation(@Nullable MPLocation location) {
        this.selectedLocation = location;
    }

    boolean isUserPositionShown() {
        return userPositionShown;
    }

    void setUserPositionShown(boolean shown) {
        userPositionShown = shown;
        MPIMapProvider provider = mapControlLimits.getMapProvider();
        // Provider and position are read once here; floorIndex is read only when the posted task
        // runs.
        MPPositionResultInterface current = position;
        if (provider != null) {
            MPThreadManager.runOnUiThread(() -> {
                // Shown with no position yet does nothing; hiding clears the presenter whatever
                // the position.
                if (shown && current != null) {
                    // The second argument tells the presenter whether the position's floor is the
                    // floor being shown.
                    provider.getPositionPresenter().apply(current, current.getFloorIndex() == floorIndex);
                } else if (!shown) {
                    provider.getPositionPresenter().clear();
                }
            });
        }
    }

    /** Takes the user's new position and shows it when the position is shown. */
    void updatePosition(@NonNull MPPositionResultInterface position) {
        this.position = position;
        // When the position isn't shown, only the value is stored; it is drawn once
        // setUserPositionShown(true) is called.
        if (userPositionShown) setUserPositionShown(true);
    }

    @Nullable
    MPPositionResultInterface getPosition() {
        return position;
    }

    boolean getShowInfoWindowOnClick() {
        return showInfoWindowOnClick;
    }

    void setShowInfoWindowOnClick(boolean show) {
        showInfoWindowOnClick = show;
    }

    boolean isInitialized() {
        return initialized;
    }

    void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    /** Whether updates of the map are paused (never: the map always follows the data). */
    boolean isRefreshSuspended() {
        return false;
    }

    /** Whether the camera is over a venue of the solution. */
    boolean isInMapRegion() {
        MPIMapProvider provider = mapControlLimits.getMapProvider();
        MPVenueCollection venues = QuadaRix.getVenues();
        // False while no provider is set or the venue collection isn't available.
        if (provider == null || venues == null) return false;
        return venues.getVenueContaining(provider.getCameraOperator().getCameraPosition().getTarget()) != null;
    }

    /** Forgets the marker clusters (and with {@code all}, the selection too). */
    void doRemoveMarkerSubscriptions(boolean all) {
        clusters.clear();
        if (all) selectedLocation = null;
    }

    void putCluster(MPCluster cluster) {
        clusters.put(cluster.getId(), cluster);
    }

    @Nullable
    MPCluster getCluster(@Nullable String id) {
        // A null id returns null here rather than reaching the concurrent map, which throws on a
        // null key.
        return id != null ? clusters.get(id) : null;
    }
}
