package com.quadarix.core.models;

/** A tile overlay on the map. */
public interface MPITileOverlay {
    void remove();

    void setVisible(boolean visible);

    boolean isVisible();
}
