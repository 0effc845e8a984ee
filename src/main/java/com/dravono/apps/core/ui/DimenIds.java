package com.dravono.apps.core.ui;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static int ERROR_IMAGE_MAX_HEIGHT = R.dimen.ERROR_IMAGE_MAX_HEIGHT;
    public static int dividerThickness = R.dimen.dividerThickness;
}
