package com.quadarix.core;

/** How the user travels. */
public enum MPTravelMode {
    WALKING,
    BICYCLING,
    DRIVING,
    TRANSIT;

    /** The vehicle number of the outdoor routing services: 0 walking, 1 bicycle, 2 car, 3 transit. */
    public static int toVehicle(MPTravelMode mode) {
        return mode == null ? 0 : mode.ordinal();
    }
}
