/*
 * Stores a mutable latitude, longitude and floor index, with Integer.MAX_VALUE marking no floor.
 * Distance and bearing go through GeoDistance on the coordinates only, so the floor never affects
 * them. As a geometry it is its own position, has zero area and has bounds of a single corner.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;

import com.quadarix.core.models.MPLatLng;
import com.quadarix.core.models.MPLatLngBounds;

/**
 * A point on the map: a coordinate and a floor index ({@link Integer#MAX_VALUE} when the point has no
 * floor).
 */
public class MPPoint extends MPGeometry {
    private double lat;
    private double lng;
    private int floorIndex;

    public MPPoint(double lat, double lng, int floorIndex) {
        this.lat = lat;
        this.lng = lng;
        this.floorIndex = floorIndex;
    }

    public MPPoint(double lat, double lng) {
        // A point built without a floor gets Integer.MAX_VALUE, which hasFloorIndex reports as no
        // floor.
        this(lat, lng, Integer.MAX_VALUE);
    }

    public MPPoint(@NonNull MPLatLng latLng) {
        this(latLng.getLat(), latLng.getLng());
    }

    public MPPoint(@NonNull MPLatLng latLng, int floorIndex) {
        this(latLng.getLat(), latLng.getLng(), floorIndex);
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    public void setFloorIndex(int floorIndex) {
        this.floorIndex = floorIndex;
    }

    /**
     * Returns the floor index as the height, so a point with no floor has a Z of
     * Integer.MAX_VALUE.
     */
    public double getZ() {
        return floorIndex;
    }

    @NonNull
    public MPLatLng getLatLng() {
        return new MPLatLng(lat, lng);
    }

    public void setLatLng(@NonNull MPLatLng latLng) {
        this.lat = latLng.getLat();
        this.lng = latLng.getLng();
    }

    public boolean hasFloorIndex() {
        return floorIndex != Integer.MAX_VALUE;
    }

    /** Distance in metres to {@code other} (great circle). */
    public float distanceTo(@NonNull MPPoint other) {
        return (float) GeoDistance.distance(getLatLng(), other.getLatLng());
    }

    /** Initial bearing in degrees from this point to {@code other}. */
    public double angleBetween(@NonNull MPPoint other) {
        return GeoDistance.bearing(getLatLng(), other.getLatLng());
    }

    @NonNull
    @Override
    public MPPoint getPosition() {
        // Returns this object itself, so changes made through the result, such as setFloorIndex,
        // change this point.
        return this;
    }

    @NonNull
    @Override
    public MPLatLngBounds getBounds() {
        return new MPLatLngBounds(getLatLng(), getLatLng());
    }

    @Override
    public boolean isInside(@NonNull MPLatLng point) {
        // Only exact equality of both coordinates counts, and the floor is ignored.
        return point.getLat() == lat && point.getLng() == lng;
    }

    @Override
    public double getArea() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MPPoint)) return false;
        MPPoint p = (MPPoint) o;
        // Unlike isInside, equality also compares the floor, and hashCode mixes the same three
        // values so that equal points hash alike.
        return p.lat == lat && p.lng == lng && p.floorIndex == floorIndex;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(lat) * 31 + Double.hashCode(lng)) * 31 + floorIndex;
    }

    @NonNull
    @Override
    public String toString() {
        return "MPPoint(" + lat + ", " + lng + ", floor " + floorIndex + ")";
    }
}
