package com.quadarix.core;

import java.util.List;

/** Draws a route on a map: its line (optionally animated), start/end/stop markers, and camera fits. */
public interface MPIRouteRenderer {
    /** Hears taps on the route's markers. */
    interface MPOnRouteMarkerClickedListener {
        void onRouteMarkerClicked(String markerId);

        void onStopClicked(int legIndex);
    }

    void apply(List<MPPoint> points, int primaryColor, int secondaryColor, int bgWidth, int fgWidth, boolean animated,
               boolean repeat, long animationDuration, MPStopModel startViewModel, MPStopModel endViewModel, List<MPStopModel> stopIcons);

    void clear();

    void moveCamera(List<MPPoint> points, boolean animate, int durationMs, float tilt, MPCameraViewFitMode fitMode,
                    int top, int bottom, int start, int end);

    void setOnRouteMarkerClickedListener(MPOnRouteMarkerClickedListener listener);

    void setRouteStops(List<MPStopModel> stops);
}
