package com.quadarix.core;

import com.quadarix.core.models.MPLatLng;

/**
 * Quick distances (metres) and bearings (degrees) for points near a latitude, on a flat
 * approximation of the sphere around it.
 */
public class MPFastSphericalUtils {
    private final double metresPerDegreeLat = Math.PI * GeoDistance.EARTH_RADIUS / 180;
    private final double metresPerDegreeLng;

    public MPFastSphericalUtils(double latitude) {
        metresPerDegreeLng = metresPerDegreeLat * Math.cos(Math.toRadians(latitude));
    }

    public double distance(MPLatLng a, MPLatLng b) {
        double dy = (b.getLat() - a.getLat()) * metresPerDegreeLat;
        double dx = (b.getLng() - a.getLng()) * metresPerDegreeLng;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public double bearing(MPLatLng from, MPLatLng to) {
        double dy = (to.getLat() - from.getLat()) * metresPerDegreeLat;
        double dx = (to.getLng() - from.getLng()) * metresPerDegreeLng;
        return (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
    }
}
