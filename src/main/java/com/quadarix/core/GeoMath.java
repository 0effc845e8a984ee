package com.quadarix.core;

/**
 * Pure geometry helpers: Haversine-based distance computation and viewport containment checks.
 */
abstract class GeoMath {

    /**
     * Edges count as inside, and padding shrinks the area on every side. For example, width 100
     * with padding 10 accepts x from 10 to 90. Padding above half the size rejects every point.
     */
    static boolean isWithinBounds(int x, int y, int screenWidth, int screenHeight, int padding) {
        return x >= padding && x <= screenWidth - padding
                && y >= padding && y <= screenHeight - padding;
    }

    /**
     * The {@code sin^2(x / 2)} term of the Haversine formula.
     */
    static double haversineComponent(double radians) {
        double s = Math.sin(radians / 2d);
        return s * s;
    }

    /**
     * The spherical central angle for a given Haversine component h: {@code 2 * asin(sqrt(h))}.
     */
    static double centralAngle(double haversine) {
        return 2 * Math.asin(Math.sqrt(haversine));
    }

    /**
     * The Haversine formula {@code h(x - y) + h(w) * cos(x) * cos(y)}. Operates on
     * radian latitudes x and y, with {@code w} the difference between the longitudes.
     */
    static double haversine(double x, double y, double w) {
        return haversineComponent(x - y) + haversineComponent(w) * Math.cos(x) * Math.cos(y);
    }
}
