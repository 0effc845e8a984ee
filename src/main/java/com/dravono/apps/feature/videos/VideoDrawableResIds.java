/*
 * Drawable ids in mutable static ints: four fixed literals and four copied from the app's R class
 * during class initialization.
 */
package com.dravono.apps.feature.videos;

// Drawable resource ids, named after their hex values.
public final class VideoDrawableResIds {

    public static int drawable7f0801ef = 2131231215;
    public static int drawable7f0802ad = 2131231405;
    public static int drawable7f0802ae = 2131231406;
    public static int drawable7f0802df = 2131231455;

    /**
     * These follow R's values at class load; the literals above stay as written.
     */
    public static int drawableId1 = com.dravono.apps.R.drawable.drawable_id1;
    public static int drawableId2 = com.dravono.apps.R.drawable.drawable_id2;
    public static int drawableId4 = com.dravono.apps.R.drawable.drawable_id4;
    public static int skipIcon = com.dravono.apps.R.drawable.skip_icon;
}
