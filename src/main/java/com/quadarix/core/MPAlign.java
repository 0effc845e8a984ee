package com.quadarix.core;

/** Where an icon sits relative to its point. */
public enum MPAlign {
    CENTER,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
}
