package com.dravono.apps.core.ui;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class Drawables {
    private Drawables() {
    }

    public static int errorIllustration = R.drawable.error_illustration;
    public static int selectionIcon = R.drawable.selection_icon;
}
