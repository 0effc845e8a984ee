package com.dravono.apps.maps;

/**
 * Layout resource ids of the maps module.
 */
public final class MapLayoutIds {
    /**
     * Non-final, so not compile-time constants and unusable as switch case labels.
     */
    public static int mapLayoutOne = 2131427348;
    public static int mapLayoutTwo = 2131427389;
}
