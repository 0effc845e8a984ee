package com.quadarix.mapbox.attributes;

/**
 * Feature properties every feature the renderer draws may carry: the location id, whether it can be
 * selected, and which kind of feature it is (marker, 2D/3D feature, area, clip shape).
 */
public enum GeneralAttributes {
    LOCATIONID("locationId"),
    SELECTABLE("selectable"),
    ISFEATURE("isFeature"),
    IS2DFEATURE("is2DFeature"),
    IS3DFEATURE("is3DFeature"),
    ISPOLYGON("isPolygon"),
    ISCLIPLAYER("isClipLayer");

    private final String attribute;

    GeneralAttributes(String attribute) {
        this.attribute = attribute;
    }

    public String getAttribute() {
        return attribute;
    }
}
