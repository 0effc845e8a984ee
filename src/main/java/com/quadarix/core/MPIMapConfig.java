package com.quadarix.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.quadarix.core.models.IInfoWindowAdapter;
import com.quadarix.core.models.MPIMapProvider;

import java.util.List;

/**
 * What a map control is made with: the renderer (map provider and its view) and the options a
 * renderer module lets the app set; an unset option (null) keeps the SDK's default.
 */
public interface MPIMapConfig {
    Context getContext();

    MPIMapProvider getMapProvider();

    View getMapView();

    MPSelectionMode getBuildingSelectionMode();

    MPSelectionMode getFloorSelectionMode();

    Integer getInitialFloorIndex();

    Boolean getShowFloorSelector();

    Boolean getTileFadeInEnabled();

    Boolean getShowInfoWindowOnClickedLocation();

    Boolean getShowUserPosition();

    Boolean getShowFontHalo();

    Typeface getFontTypeface();

    String getFontColor();

    MPFloorSelectorInterface getFloorSelector();

    MPClusterIconAdapter getClusterIconAdapter();

    List<MPFeatureType> getHiddenFeatures();

    IInfoWindowAdapter getInfoWindowAdapter();

    /** Releases what the config holds (the renderer of a map never made). */
    void destroy();
}
