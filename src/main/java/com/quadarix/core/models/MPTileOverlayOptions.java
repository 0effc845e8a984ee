package com.quadarix.core.models;

/** A tile overlay to add to the map: the tile URL template and its drawing order. */
public class MPTileOverlayOptions {
    private String tileUrlTemplate;
    private float zIndex;
    private float transparency;

    public String getTileUrlTemplate() {
        return tileUrlTemplate;
    }

    public MPTileOverlayOptions setTileUrlTemplate(String tileUrlTemplate) {
        this.tileUrlTemplate = tileUrlTemplate;
        return this;
    }

    public float getZIndex() {
        return zIndex;
    }

    public MPTileOverlayOptions setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public float getTransparency() {
        return transparency;
    }

    public MPTileOverlayOptions setTransparency(float transparency) {
        this.transparency = transparency;
        return this;
    }
}
