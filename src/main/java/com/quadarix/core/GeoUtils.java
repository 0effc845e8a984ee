/*
 * Geometry helpers for latitude/longitude points: the distance from a point to a segment, and
 * decoding of a compact polyline string into points. The distances themselves come from
 * GeoDistance.distance.
 */
package com.quadarix.core;

import com.quadarix.core.models.MPLatLng;

import java.util.ArrayList;
import java.util.List;

abstract class GeoUtils
{
    public static double distanceToSegment(MPLatLng point, MPLatLng a, MPLatLng b) {

        // Equal end points give no direction to project along and would make the denominator below
        // zero.
        if (a.equals(b)) {
            return GeoDistance.distance(b, point);
        }

        double pointLatRad = Math.toRadians(point.getLat());
        double pointLongRad = Math.toRadians(point.getLng());
        double aLatRad = Math.toRadians(a.getLat());
        double aLongRad = Math.toRadians(a.getLng());
        double bLatRad = Math.toRadians(b.getLat());
        double bLongRad = Math.toRadians(b.getLng());

        double deltaLat = bLatRad - aLatRad;
        double deltaLon = bLongRad - aLongRad;

        // projection parameter of the point onto segment AB
        double s = ((pointLatRad- aLatRad) * deltaLat + (pointLongRad - aLongRad) * deltaLon) / (deltaLat * deltaLat + deltaLon * deltaLon);

        // s is a ratio, so computing it in radians and interpolating in degrees below gives the
        // same point. Latitude and longitude are treated as flat coordinates. For example, with A
        // at (0,0), B at (0,2) and the point at (1,1), s = (1·0 + 1·2)/(0 + 4) = 0.5, so the
        // projection is (0,1).
        if (s <= 0.0) {
            return GeoDistance.distance(point, a); // projection falls before A
        }

        // projection falls beyond B
        if (s >= 1) {
            return GeoDistance.distance(point, b);
        }

        // distance from the point to its projection onto segment AB
        return GeoDistance.distance(
                point,
                new MPLatLng(
                        a.getLat() + s * (b.getLat() - a.getLat()),
                        a.getLng() + s * (b.getLng() - a.getLng())
                )
        );
    }

    /**
     * Each value is read from a run of characters. Each character's code minus 64 is added in
     * 5-bit steps, and the run continues while a chunk is at least 0x1f. A null string throws, and
     * a string that ends inside a value throws StringIndexOutOfBoundsException from charAt.
     */
    public static MPLatLng[] decodePolyline(String poly) {
        int len = poly.length();
        int index = 0;
        List<MPLatLng> decoded = new ArrayList<>();
        int mLat = 0;
        int mLong = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 1;
            do {
                b = poly.charAt(index++) - 64;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            // An odd total becomes the complement of its halved value and an even one the halved
            // value. mLat and mLong carry over between points, so each decoded pair is an offset
            // from the previous point.
            mLat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            shift = 0;
            result = 1;
            do {
                b = poly.charAt(index++) - 64;
                result += b << shift;
                shift += 5;
            } while (b >= 0x1f);
            mLong += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            // The accumulated integers are scaled by 1e-5, giving coordinates with five decimal
            // places.
            decoded.add(new MPLatLng(mLat * 1e-5, mLong * 1e-5));
        }
        return decoded.toArray(new MPLatLng[0]);
    }
}
