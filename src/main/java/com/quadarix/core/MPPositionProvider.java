package com.quadarix.core;

/** A source of the user's position (GPS, beacons, IndoorAtlas...). */
public interface MPPositionProvider {
    MPPositionResultInterface getLatestPosition();

    void addOnPositionUpdateListener(OnPositionUpdateListener listener);

    void removeOnPositionUpdateListener(OnPositionUpdateListener listener);
}
