package com.quadarix.mapbox.attributes

/**
 * Feature properties every feature the renderer draws may carry: the location id, whether it can be
 * selected, and which kind of feature it is (marker, 2D/3D feature, area, clip shape).
 */
enum class GeneralAttributes(val attribute: String) {
    LOCATIONID("locationId"),
    SELECTABLE("selectable"),
    ISFEATURE("isFeature"),
    IS2DFEATURE("is2DFeature"),
    IS3DFEATURE("is3DFeature"),
    ISPOLYGON("isPolygon"),
    ISCLIPLAYER("isClipLayer"),
}
