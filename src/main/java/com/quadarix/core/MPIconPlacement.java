package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** Where an icon sits relative to its location's point; the renderer takes it as an anchor name. */
public enum MPIconPlacement {
    @SerializedName("center") CENTER("center"),
    @SerializedName("top") TOP("top"),
    @SerializedName("bottom") BOTTOM("bottom"),
    @SerializedName("left") LEFT("left"),
    @SerializedName("right") RIGHT("right");

    private final String value;

    MPIconPlacement(String value) {
        this.value = value;
    }

    public String convertToString() {
        return value;
    }
}
