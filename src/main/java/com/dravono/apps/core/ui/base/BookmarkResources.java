package com.dravono.apps.core.ui.base;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class BookmarkResources {
    private BookmarkResources() {
    }

    public static int exportIcon = R.drawable.export_icon;
}
