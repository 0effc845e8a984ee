/*
 * Converts dp values to whole pixels using the system display density, and reads the display size
 * in pixels.
 */
package com.quadarix.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Screen measures: dp to pixels, and the display size. */
final class DisplayUtils {
    private DisplayUtils() {
    }

    static int toPixels(int dp) {
        // The result is rounded to the nearest pixel. For example, 48 dp at density 2.625 gives
        // 126 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    static Point getDisplaySize(Context context) {
        // A null context falls back to the system resources' display metrics.
        DisplayMetrics metrics = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
