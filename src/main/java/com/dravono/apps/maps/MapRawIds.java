/*
 * Holds five resource ids of the maps module as public static int fields that other code reads by
 * field name.
 */
package com.dravono.apps.maps;

/**
 * Resource ids of the maps module.
 */
public final class MapRawIds {
    public static int mapRawOne = 2131558436;
    public static int mapRawTwo = 2131558520;
    public static int mapRawThree = 2131558661;
    public static int mapRawFour = 2131558662;
    public static int mapRawFive = 2131558689;
}
