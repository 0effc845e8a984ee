/*
 * Holds six dimension resource ids of the maps module as public static int fields that other code
 * reads by name.
 */
package com.dravono.apps.maps;

/**
 * Dimension resource ids of the maps module.
 */
public final class MapDimenIds {
    public static int mapDimenOne = 2131165283;
    public static int mapDimenTwo = 2131165579;
    public static int mapDimenThree = 2131165580;
    public static int mapDimenFour = 2131166205;
    public static int mapDimenFive = 2131166206;
    public static int mapDimenSix = 2131166533;
}
