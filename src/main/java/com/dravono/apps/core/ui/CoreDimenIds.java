package com.dravono.apps.core.ui;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class CoreDimenIds {
    private CoreDimenIds() {
    }

    public static int dividerHeight = R.dimen.dividerHeight;
    public static int progressIndicatorSize = R.dimen.progressIndicatorSize;
}
