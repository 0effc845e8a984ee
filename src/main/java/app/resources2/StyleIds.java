/*
 * Holds int identifier values as public static, non-final fields of a final class, split into an
 * uppercase series and a lowercase series.
 */
package app.resources2;

public final class StyleIds {
    /**
     * The uppercase values start at 2132019214, one above styleLowerZ at 2132019213, and rise to
     * 2132019523. This series therefore sits wholly above the lowercase one, although it is
     * declared first.
     */
    public static int styleA = 2132019214;
    public static int styleB = 2132019215;
    public static int styleC = 2132019216;
    public static int styleD = 2132019217;
    public static int styleE = 2132019218;
    public static int styleF = 2132019331;
    public static int styleG = 2132019523;

    /**
     * Lowercase values rise with the letter from 2132017265. Some consecutive letters hold
     * adjacent numbers, such as styleLowerN through styleLowerS at 2132019174 to 2132019179.
     */
    public static int styleLowerA = 2132017265;
    public static int styleLowerB = 2132017351;
    public static int styleLowerC = 2132017352;
    public static int styleLowerD = 2132017353;
    public static int styleLowerE = 2132017378;
    public static int styleLowerF = 2132018114;
    public static int styleLowerG = 2132018233;
    public static int styleLowerH = 2132018757;
    public static int styleLowerI = 2132018877;
    public static int styleLowerJ = 2132019024;
    public static int styleLowerK = 2132019025;
    public static int styleLowerL = 2132019026;
    public static int styleLowerM = 2132019163;
    public static int styleLowerN = 2132019174;
    public static int styleLowerO = 2132019175;
    public static int styleLowerP = 2132019176;
    public static int styleLowerQ = 2132019177;
    public static int styleLowerR = 2132019178;
    public static int styleLowerS = 2132019179;
    public static int styleLowerT = 2132019190;
    public static int styleLowerU = 2132019191;
    public static int styleLowerV = 2132019196;
    public static int styleLowerW = 2132019197;
    public static int styleLowerX = 2132019205;
    public static int styleLowerY = 2132019212;
    public static int styleLowerZ = 2132019213;
}
