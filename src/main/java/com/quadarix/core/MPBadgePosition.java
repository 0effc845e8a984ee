package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** Which corner of the icon a badge sits on. */
public enum MPBadgePosition {
    @SerializedName("topLeft") TOP_LEFT,
    @SerializedName("topRight") TOP_RIGHT,
    @SerializedName("bottomLeft") BOTTOM_LEFT,
    @SerializedName("bottomRight") BOTTOM_RIGHT,
}
