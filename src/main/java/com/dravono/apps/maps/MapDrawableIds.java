package com.dravono.apps.maps;

/**
 * Drawable resource ids of the maps module.
 */
public final class MapDrawableIds {
    /**
     * Non-final, so not compile-time constants and unusable as switch case labels.
     */
    public static int mapDrawableOne = 2131231119;
    public static int mapDrawableTwo = 2131231120;
    public static int mapDrawableThree = 2131231121;
}
