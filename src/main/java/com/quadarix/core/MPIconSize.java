/*
 * Holds width and height, read by Gson under those names or passed to the constructor; no setters
 * change them later.
 */
package com.quadarix.core;

import com.google.gson.annotations.SerializedName;

/** An icon's size in density-independent pixels. */
public class MPIconSize {
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public MPIconSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
