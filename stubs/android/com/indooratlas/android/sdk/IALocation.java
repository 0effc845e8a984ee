/*
 * Stand-in for IndoorAtlas's IALocation (the IndoorAtlas SDK is not served here): one position fix
 * of the indoor-positioning device, as the app's positioning code reads it. Fixes are made with
 * the Builder and fed to the managers through IALocationManager.feedLocation.
 */
package com.indooratlas.android.sdk;

import android.location.Location;

public final class IALocation {
    private final double latitude;
    private final double longitude;
    private final float accuracy;
    private final Integer floorLevel;
    private final long time;

    private IALocation(Builder builder) {
        latitude = builder.latitude;
        longitude = builder.longitude;
        accuracy = builder.accuracy;
        floorLevel = builder.floorLevel;
        time = builder.time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getAccuracy() {
        return accuracy;
    }

    public boolean hasFloorLevel() {
        return floorLevel != null;
    }

    /** The floor level; 0 when the fix has none. */
    public int getFloorLevel() {
        return floorLevel != null ? floorLevel : 0;
    }

    /** The fix as an Android Location of provider "IndoorAtlas". */
    public Location toLocation() {
        Location location = new Location("IndoorAtlas");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(accuracy);
        location.setTime(time);
        return location;
    }

    public static final class Builder {
        private double latitude;
        private double longitude;
        private float accuracy;
        private Integer floorLevel;
        private final long time = System.currentTimeMillis();

        public Builder withLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder withAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder withFloorLevel(int floorLevel) {
            this.floorLevel = floorLevel;
            return this;
        }

        public IALocation build() {
            return new IALocation(this);
        }
    }
}
