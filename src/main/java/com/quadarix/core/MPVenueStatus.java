package com.quadarix.core;

/** Whether a venue's data is loaded. */
public enum MPVenueStatus {
    LOADED,
    UNAVAILABLE,
}
