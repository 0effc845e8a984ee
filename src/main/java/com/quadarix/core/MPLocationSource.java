package com.quadarix.core;

import java.util.List;

/** A source of locations shown on the map, known by a number. */
public interface MPLocationSource {
    int getSourceId();

    MPLocationSourceStatus getStatus();

    List<MPLocation> getLocations();
}
