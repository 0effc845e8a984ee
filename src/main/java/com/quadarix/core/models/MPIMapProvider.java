/*
 * The contract between the SDK and a map renderer. setViewModels takes all the view makers
 * together with a renderer config, and its listener hears when they are drawn. The camera, route
 * and position presenters and the directions and distance services come from the getters. Taps on
 * the map, markers, ground overlays, extrusions, 3D models and info windows, as well as camera
 * events, come back through the listeners set here. MPMapConfig's destroy passes its map view to
 * destroyMap, while clear leaves the map itself in place.
 */
package com.quadarix.core.models;

import android.view.View;

import com.quadarix.core.MPDirectionsServiceExternalInterface;
import com.quadarix.core.MPDistanceMatrixServiceInterface;
import com.quadarix.core.MPFeatureType;
import com.quadarix.core.MPIPositionPresenter;
import com.quadarix.core.MPIRouteRenderer;
import com.quadarix.core.MPMapRendererConfig;
import com.quadarix.core.MPReadyListener;
import com.quadarix.core.MPViewMaker;

import java.util.List;

/**
 * A map renderer the SDK draws on: it shows the view models the SDK makes, moves the camera, shows
 * the blue dot and routes, and reports taps and camera events.
 */
public interface MPIMapProvider {
    void setViewModels(List<MPViewMaker> views, MPMapRendererConfig config, MPReadyListener listener);

    MPICameraOperator getCameraOperator();

    MPIPositionPresenter getPositionPresenter();

    MPIRouteRenderer getRouteRenderer();

    MPDirectionsServiceExternalInterface getDirectionsService();

    MPDistanceMatrixServiceInterface getDistanceMatrixService();

    MPITileOverlay addTileOverlay(MPTileOverlayOptions options);

    float getMaxZoomLevel();

    String getProviderName();

    void setPadding(int start, int top, int end, int bottom);

    boolean setMapStyle(MPMapStyleOptions options);

    void setInfoWindowAdapter(IInfoWindowAdapter adapter);

    /**
     * The flag decides whether the selected location's info window opens as well.
     */
    void selectLocation(String locationId, boolean showInfoWindow);

    void deselectLocation();

    void setHiddenFeatures(List<MPFeatureType> features);

    List<MPFeatureType> getHiddenFeatures();

    void setOnMapClickListener(IOnMapClickListener listener);

    void setOnMarkerClickListener(MPOnMarkerClickListener listener);

    /**
     * The feature listeners receive the tapped location's id rather than a marker.
     */
    void setOnGroundoverlayClickListener(MPOnFeatureClickListener listener);

    void setOnExtrusionClickListener(MPOnFeatureClickListener listener);

    void setOnModel3DClickListener(MPOnFeatureClickListener listener);

    void setOnInfoWindowClickListener(MPOnInfoWindowClickListener listener);

    void setOnInfoWindowCloseListener(MPOnInfoWindowClickListener listener);

    void setOnCameraEventListener(MPCameraEventListener listener);

    /** Removes everything the SDK drew. */
    void clear();

    void destroyMap(View mapView);
}
