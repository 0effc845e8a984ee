package com.quadarix.core.models;

/** Hears taps on the map where no marker or feature is. */
public interface IOnMapClickListener {
    void onMapClick(MPLatLng latLng);
}
