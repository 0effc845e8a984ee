package com.dravono.apps.core.ui;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static int divider_thickness = R.dimen.divider_thickness;
}
