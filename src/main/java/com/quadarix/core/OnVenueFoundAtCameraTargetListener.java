package com.quadarix.core;

/** Hears which venue the camera looks at (null for none). */
public interface OnVenueFoundAtCameraTargetListener {
    void onVenueFoundAtCameraTargetListener(MPVenue venue);
}
