package com.dravono.apps.core.ui;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int PAGE_LOAD_ERROR_IMAGE = R.drawable.page_load_error_image;
}
