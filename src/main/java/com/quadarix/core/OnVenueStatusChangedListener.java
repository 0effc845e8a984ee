package com.quadarix.core;

/** Hears whether a venue's locations are loaded. */
public interface OnVenueStatusChangedListener {
    void OnVenueStatusChanged(MPVenue venue, MPVenueStatus status);
}
