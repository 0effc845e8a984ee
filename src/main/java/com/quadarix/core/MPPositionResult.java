/*
 * Holds one user position: a point, an accuracy, an optional bearing and an optional Android
 * Location. Floor reads and writes pass straight through to the point. Bearing is kept boxed so
 * that "never set" can be told apart from a bearing of 0.
 */
package com.quadarix.core;

import android.location.Location;

import androidx.annotation.NonNull;

/**
 * A position of the user. The floor index is the point's; setting it moves the point to that floor.
 */
public class MPPositionResult implements MPPositionResultInterface {
    private final MPPoint point;
    private float accuracy;
    /**
     * Null means no bearing: hasBearing is then false and getBearing returns 0.
     */
    private Float bearing;
    private Location androidLocation;

    /**
     * Accuracy stays 0 and bearing stays null, so hasBearing reports false.
     */
    public MPPositionResult(@NonNull MPPoint point) {
        this.point = point;
    }

    /**
     * The bearing is boxed here, so hasBearing is true even when it is 0.
     */
    public MPPositionResult(@NonNull MPPoint point, float accuracy, float bearing) {
        this.point = point;
        this.accuracy = accuracy;
        this.bearing = bearing;
    }

    @Override
    public MPPoint getPoint() {
        return point;
    }

    @Override
    public int getFloorIndex() {
        return point.getFloorIndex();
    }

    @Override
    public void setFloorIndex(int floorIndex) {
        // Changes the floor on the MPPoint object held here, which the constructor's caller also
        // holds.
        point.setFloorIndex(floorIndex);
    }

    @Override
    public float getBearing() {
        return bearing != null ? bearing : 0f;
    }

    @Override
    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    @Override
    public boolean hasBearing() {
        return bearing != null;
    }

    @Override
    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public Location getAndroidLocation() {
        return androidLocation;
    }

    @Override
    public void setAndroidLocation(Location location) {
        this.androidLocation = location;
    }
}
