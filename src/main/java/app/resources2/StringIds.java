/*
 * Holds int identifier values as public static, non-final fields of a final class: two uppercase
 * fields and a lowercase series from A to Z.
 */
package app.resources2;

public final class StringIds {
    /**
     * Although declared first, stringA and stringB are 2131558845 and 2131558846, above every
     * lowercase value; the largest lowercase one is stringLowerZ at 2131558842.
     */
    public static int stringA = 2131558845;
    public static int stringB = 2131558846;
    /**
     * Lowercase values rise with the letter but leave gaps; for example, 2131558474 at
     * stringLowerF jumps to 2131558481 at stringLowerG.
     */
    public static int stringLowerA = 2131558469;
    public static int stringLowerB = 2131558470;
    public static int stringLowerC = 2131558471;
    public static int stringLowerD = 2131558472;
    public static int stringLowerE = 2131558473;
    public static int stringLowerF = 2131558474;
    public static int stringLowerG = 2131558481;
    public static int stringLowerH = 2131558482;
    public static int stringLowerI = 2131558483;
    public static int stringLowerJ = 2131558785;
    public static int stringLowerK = 2131558786;
    public static int stringLowerL = 2131558794;
    public static int stringLowerM = 2131558795;
    public static int stringLowerN = 2131558796;
    public static int stringLowerO = 2131558798;
    public static int stringLowerP = 2131558799;
    public static int stringLowerQ = 2131558800;
    public static int stringLowerR = 2131558830;
    public static int stringLowerS = 2131558831;
    public static int stringLowerT = 2131558832;
    public static int stringLowerU = 2131558834;
    public static int stringLowerV = 2131558836;
    public static int stringLowerW = 2131558839;
    public static int stringLowerX = 2131558840;
    public static int stringLowerY = 2131558841;
    public static int stringLowerZ = 2131558842;
}
