/*
 * Holds int identifier values as public static, non-final fields of a final class, in an uppercase
 * series and a lowercase series.
 */
package app.resources2;

public final class BoolIds {
    /**
     * The uppercase values rise from 2132084030 to 2132084106, all above the lowercase ones, whose
     * highest is boolLowerZ at 2132084027.
     */
    public static int boolA = 2132084030;
    public static int boolB = 2132084034;
    public static int boolC = 2132084035;
    public static int boolD = 2132084059;
    public static int boolE = 2132084071;
    public static int boolF = 2132084072;
    public static int boolG = 2132084094;
    public static int boolH = 2132084102;
    public static int boolI = 2132084106;

    /**
     * Lowercase values rise with the letter except at one spot: boolLowerW is 2132084020 but
     * boolLowerX is 2132084016, so code must not assume that letter order equals numeric order.
     */
    public static int boolLowerA = 2132083122;
    public static int boolLowerB = 2132083210;
    public static int boolLowerC = 2132083337;
    public static int boolLowerD = 2132083347;
    public static int boolLowerE = 2132083414;
    public static int boolLowerF = 2132083482;
    public static int boolLowerG = 2132083770;
    public static int boolLowerH = 2132083771;
    public static int boolLowerI = 2132083772;
    public static int boolLowerJ = 2132083773;
    public static int boolLowerK = 2132083774;
    public static int boolLowerL = 2132083778;
    public static int boolLowerM = 2132083779;
    public static int boolLowerN = 2132083780;
    public static int boolLowerO = 2132083894;
    public static int boolLowerP = 2132083942;
    public static int boolLowerQ = 2132083944;
    public static int boolLowerR = 2132083947;
    public static int boolLowerS = 2132083993;
    public static int boolLowerT = 2132083994;
    public static int boolLowerU = 2132084002;
    public static int boolLowerV = 2132084014;
    public static int boolLowerW = 2132084020;
    public static int boolLowerX = 2132084016;
    public static int boolLowerY = 2132084026;
    public static int boolLowerZ = 2132084027;
}
