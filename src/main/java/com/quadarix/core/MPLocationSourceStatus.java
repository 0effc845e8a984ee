package com.quadarix.core;

/** Whether a location source has its locations. */
public enum MPLocationSourceStatus {
    NOT_INITIALIZED,
    INITIALISING,
    AVAILABLE,
    UNAVAILABLE,
}
