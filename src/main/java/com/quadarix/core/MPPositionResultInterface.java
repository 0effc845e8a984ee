package com.quadarix.core;

import android.location.Location;

/** One position of the user: point, floor, accuracy and bearing. */
public interface MPPositionResultInterface {
    MPPoint getPoint();

    int getFloorIndex();

    void setFloorIndex(int floorIndex);

    float getBearing();

    void setBearing(float bearing);

    boolean hasBearing();

    float getAccuracy();

    Location getAndroidLocation();

    void setAndroidLocation(Location location);
}
