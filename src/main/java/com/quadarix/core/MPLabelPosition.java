package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** Where a label sits relative to its icon. */
public enum MPLabelPosition {
    @SerializedName("top") TOP,
    @SerializedName("bottom") BOTTOM,
    @SerializedName("left") LEFT,
    @SerializedName("right") RIGHT,
}
