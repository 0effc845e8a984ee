/*
 * Immutable holder of four pixel insets, given and read back in the order start, top, end, bottom.
 */
package com.quadarix.core;

/** The map's padding in pixels (start, top, end, bottom). */
public class MapPadding {
    private final int start;
    private final int top;
    private final int end;
    private final int bottom;

    /**
     * Values are stored as given with no check, so negative or zero insets pass through unchanged.
     */
    public MapPadding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public int getStart() {
        return start;
    }

    public int getTop() {
        return top;
    }

    public int getEnd() {
        return end;
    }

    public int getBottom() {
        return bottom;
    }
}
