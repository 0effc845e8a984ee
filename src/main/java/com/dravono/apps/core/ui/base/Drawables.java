package com.dravono.apps.core.ui.base;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class Drawables {
    private Drawables() {
    }

    public static int iconEmpty = R.drawable.icon_empty;
}
