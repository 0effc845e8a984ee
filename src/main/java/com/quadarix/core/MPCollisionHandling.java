package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** What the map does when icons and labels overlap. */
public enum MPCollisionHandling {
    @SerializedName("allowOverlap") ALLOW_OVERLAP,
    @SerializedName("removeIconFirst") REMOVE_ICON_FIRST,
    @SerializedName("removeLabelFirst") REMOVE_LABEL_FIRST,
    @SerializedName("removeIconAndLabel") REMOVE_ICON_AND_LABEL,
}
