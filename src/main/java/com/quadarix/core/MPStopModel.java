package com.quadarix.core;

import android.graphics.Bitmap;

/** A marker along a route (start, end, or a stop): where it is and the image it shows. */
public class MPStopModel {
    private final String id;
    private final MPPoint anchor;
    private final String iconId;
    private final MPIconPlacement iconPlacement;
    private final Bitmap image;

    public MPStopModel(String id, MPPoint anchor, String iconId, MPIconPlacement iconPlacement, Bitmap image) {
        this.id = id;
        this.anchor = anchor;
        this.iconId = iconId;
        this.iconPlacement = iconPlacement;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public MPPoint getAnchor() {
        return anchor;
    }

    public String getIconId() {
        return iconId;
    }

    public MPIconPlacement getIconPlacement() {
        return iconPlacement;
    }

    public Bitmap getImage() {
        return image;
    }
}
