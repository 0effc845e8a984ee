/*
 * Holds one map control's mutable display settings. Padding starts null until set. Info windows on
 * click and the watermark both start enabled. getPadding and getMapPadding read the same field,
 * and so do isShowInfoWindowOnSelect and getShowInfoWindowOnClickedLocation.
 */
package com.quadarix.core;

/** A map control's display settings: padding, info windows on select, the watermark. */
public class MapAttributes {
    private final MapControl mapControl;
    /**
     * Null until setMapPadding is called; both padding getters return it as it stands.
     */
    private MapPadding mapPadding;
    private boolean showInfoWindowOnClickedLocation = true;
    private boolean watermarkEnabled = true;

    MapAttributes(MapControl mapControl) {
        this.mapControl = mapControl;
    }

    MapPadding getMapPadding() {
        return mapPadding;
    }

    void setMapPadding(MapPadding mapPadding) {
        this.mapPadding = mapPadding;
    }

    MapPadding getPadding() {
        return mapPadding;
    }

    boolean getShowInfoWindowOnClickedLocation() {
        return showInfoWindowOnClickedLocation;
    }

    void setShowInfoWindowOnClickedLocation(boolean show) {
        this.showInfoWindowOnClickedLocation = show;
    }

    /**
     * Reads the same flag as getShowInfoWindowOnClickedLocation, so one setter controls both.
     */
    boolean isShowInfoWindowOnSelect() {
        return showInfoWindowOnClickedLocation;
    }

    boolean isWatermarkEnabled() {
        return watermarkEnabled;
    }

    void setWatermarkEnabled(boolean enabled) {
        this.watermarkEnabled = enabled;
    }
}
