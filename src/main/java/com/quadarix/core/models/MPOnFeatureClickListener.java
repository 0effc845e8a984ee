package com.quadarix.core.models;

/** Hears taps on map features (2D/3D models, extrusions), known by location id. */
public interface MPOnFeatureClickListener {
    void onFeatureClick(String id);

    default void onFeatureClicked(String id) {
        onFeatureClick(id);
    }
}
