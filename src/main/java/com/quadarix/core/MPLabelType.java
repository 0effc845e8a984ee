package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** How a label is drawn: floating above the map, flat on it, or on a graphic background. */
public enum MPLabelType {
    @SerializedName("floating") FLOATING("floating"),
    @SerializedName("flat") FLAT("flat"),
    @SerializedName("graphic") GRAPHIC("graphic");

    private final String typeValue;

    MPLabelType(String typeValue) {
        this.typeValue = typeValue;
    }

    /** The value the renderer's feature property carries. */
    public String getTypeValue() {
        return typeValue;
    }
}
