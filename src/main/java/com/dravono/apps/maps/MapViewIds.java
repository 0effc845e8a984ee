/*
 * Holds fifty-one view resource ids of the maps module as public static int fields in two lettered
 * groups, mapViewIdBigA to mapViewIdBigY and mapViewIdA to mapViewIdZ. Every value is distinct, so
 * no two fields name the same view id, and within each group the values rise with the letter.
 */
package com.dravono.apps.maps;

/**
 * View resource ids of the maps module.
 */
public final class MapViewIds {
    /**
     * The Big group has twenty-five ids from mapViewIdBigA to mapViewIdBigY. Each is larger than
     * the one before it, and even mapViewIdBigA is above mapViewIdZ, the highest id in the plain
     * group.
     */
    public static int mapViewIdBigA = 2131362728;
    public static int mapViewIdBigB = 2131362739;
    public static int mapViewIdBigC = 2131362751;
    public static int mapViewIdBigD = 2131362800;
    public static int mapViewIdBigE = 2131362917;
    public static int mapViewIdBigF = 2131362960;
    public static int mapViewIdBigG = 2131362965;
    public static int mapViewIdBigH = 2131362966;
    public static int mapViewIdBigI = 2131363031;
    public static int mapViewIdBigJ = 2131363066;
    public static int mapViewIdBigK = 2131363093;
    public static int mapViewIdBigL = 2131363104;
    public static int mapViewIdBigM = 2131363124;
    public static int mapViewIdBigN = 2131363135;
    public static int mapViewIdBigO = 2131363182;
    public static int mapViewIdBigP = 2131363230;
    public static int mapViewIdBigQ = 2131363295;
    public static int mapViewIdBigR = 2131363318;
    public static int mapViewIdBigS = 2131363339;
    public static int mapViewIdBigT = 2131363348;
    public static int mapViewIdBigU = 2131363352;
    public static int mapViewIdBigV = 2131363435;
    public static int mapViewIdBigW = 2131363447;
    public static int mapViewIdBigX = 2131363452;
    public static int mapViewIdBigY = 2131363461;
    /**
     * The plain group has twenty-six ids rising from mapViewIdA to mapViewIdZ. Some neighbours
     * differ by exactly one, such as mapViewIdJ, mapViewIdK and mapViewIdL.
     */
    public static int mapViewIdA = 2131361900;
    public static int mapViewIdB = 2131361979;
    public static int mapViewIdC = 2131361980;
    public static int mapViewIdD = 2131362009;
    public static int mapViewIdE = 2131362026;
    public static int mapViewIdF = 2131362047;
    public static int mapViewIdG = 2131362052;
    public static int mapViewIdH = 2131362150;
    public static int mapViewIdI = 2131362260;
    public static int mapViewIdJ = 2131362270;
    public static int mapViewIdK = 2131362271;
    public static int mapViewIdL = 2131362272;
    public static int mapViewIdM = 2131362282;
    public static int mapViewIdN = 2131362283;
    public static int mapViewIdO = 2131362341;
    public static int mapViewIdP = 2131362343;
    public static int mapViewIdQ = 2131362358;
    public static int mapViewIdR = 2131362359;
    public static int mapViewIdS = 2131362360;
    public static int mapViewIdT = 2131362364;
    public static int mapViewIdU = 2131362485;
    public static int mapViewIdV = 2131362518;
    public static int mapViewIdW = 2131362521;
    public static int mapViewIdX = 2131362523;
    public static int mapViewIdY = 2131362579;
    public static int mapViewIdZ = 2131362726;
}
