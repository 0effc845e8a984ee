package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of place a location is.
 */
public enum MPLocationBaseType {
    @SerializedName("venue") VENUE,
    @SerializedName("building") BUILDING,
    @SerializedName("floor") FLOOR,
    @SerializedName("room") ROOM,
    @SerializedName("area") AREA,
    @SerializedName("poi") POI,
}
