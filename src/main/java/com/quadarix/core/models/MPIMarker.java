package com.quadarix.core.models;

/** A marker on the map, known by the id of what it shows. */
public interface MPIMarker {
    String getId();
}
