package com.quadarix.core;

import android.graphics.Bitmap;

/** An icon that was loaded, as a bitmap (null when it could not be). */
final class IconResult {
    private final Bitmap icon;

    IconResult(Bitmap icon) {
        this.icon = icon;
    }

    Bitmap getIcon() {
        return icon;
    }
}
