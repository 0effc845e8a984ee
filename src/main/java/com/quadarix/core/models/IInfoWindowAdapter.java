package com.quadarix.core.models;

import android.view.View;

/** Makes the view shown as a marker's info window. */
public interface IInfoWindowAdapter {
    View getInfoWindow(MPIMarker marker);
}
