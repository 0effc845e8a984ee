package com.dravono.apps.maps;

/**
 * String resource ids of the maps module.
 */
public final class MapStringIds {
    /**
     * Non-final, so not a compile-time constant and unusable as a switch case label.
     */
    public static int mapStringOne = 2132018978;
}
