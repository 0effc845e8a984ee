/*
 * Contract through which parts of a map control reach its map drawing. Through it they read the
 * camera and the locations in view, ask for a redraw or a camera move onto bounds, report the end
 * of setup with a possible error, and fetch a marker's click listener by id.
 */
package com.quadarix.core;

import android.view.View;

import com.quadarix.core.errors.MIError;
import com.quadarix.core.models.MPCameraEvent;
import com.quadarix.core.models.MPCameraPosition;
import com.quadarix.core.models.MPLatLngBounds;
import com.quadarix.core.models.MPOnMarkerClickListener;

import java.util.List;

/** The map drawing of a map control as its parts reach it. */
public interface MapCallbacks {
    MPCameraPosition getMapCameraCurrentPosition();

    void updateMap(boolean force);

    void updateFromCameraEvent(MPCameraEvent reason);

    boolean refreshMap();

    void doInitialMapControllerSetup(MIError error);

    void updateVisibilityOfSelection();

    List<MPLocation> getLocationsInView();

    List<MPLocation> getCurrentVisibleLocations();

    MPOnMarkerClickListener getMarkerClickListener(String id);

    View getView();

    void animateCamera(MPLatLngBounds bounds, int paddingInsideBounds);
}
