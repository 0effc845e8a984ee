/*
 * Holds int identifier values as public static, non-final fields of a final class, in four
 * letter-named series: lowercase and uppercase, each with or without a 0 suffix. The fields are
 * declared in interleaved pairs, but the series occupy separate, non-overlapping numeric bands, so
 * a value's size tells which series it belongs to.
 */
package app.resources2;

/**
 * No field is final, so reads are not inlined at compile time and any code may reassign a value.
 * No constructor is declared, so a default one exists, but instances carry no state.
 */
public final class DimenIds {
    /**
     * Unsuffixed uppercase values rise from 2131165673 at dimenA to 2131166256 at dimenZ. That
     * puts them above all unsuffixed lowercase values, whose top is dimenLowerZ at 2131165638.
     */
    public static int dimenA = 2131165673;
    /**
     * Only A0 through N0 exist in the uppercase 0 series. They rise from 2131166466 to 2131166500
     * and form the highest band, so dimenA0 is larger than dimenZ even though it is declared
     * before dimenB.
     */
    public static int dimenA0 = 2131166466;
    public static int dimenB = 2131165675;
    public static int dimenB0 = 2131166468;
    public static int dimenC = 2131165677;
    public static int dimenC0 = 2131166472;
    public static int dimenD = 2131165678;
    public static int dimenD0 = 2131166473;
    public static int dimenE = 2131165884;
    public static int dimenE0 = 2131166474;
    public static int dimenF = 2131166066;
    public static int dimenF0 = 2131166475;
    public static int dimenG = 2131166073;
    public static int dimenG0 = 2131166476;
    public static int dimenH = 2131166076;
    public static int dimenH0 = 2131166477;
    public static int dimenI = 2131166113;
    public static int dimenI0 = 2131166479;
    public static int dimenJ = 2131166114;
    public static int dimenJ0 = 2131166492;
    public static int dimenK = 2131166120;
    public static int dimenK0 = 2131166493;
    public static int dimenL = 2131166129;
    public static int dimenL0 = 2131166494;
    public static int dimenM = 2131166232;
    public static int dimenM0 = 2131166495;
    public static int dimenN = 2131166233;
    public static int dimenN0 = 2131166500;
    /**
     * From dimenO on, uppercase fields have no 0-suffixed twin, so the pairs stop and single
     * fields follow.
     */
    public static int dimenO = 2131166234;
    public static int dimenP = 2131166240;
    public static int dimenQ = 2131166243;
    public static int dimenR = 2131166248;
    public static int dimenS = 2131166249;
    public static int dimenT = 2131166250;
    public static int dimenU = 2131166251;
    public static int dimenV = 2131166252;
    public static int dimenW = 2131166253;
    public static int dimenX = 2131166254;
    public static int dimenY = 2131166255;
    public static int dimenZ = 2131166256;

    /**
     * Unsuffixed lowercase values rise from 2131165379 to 2131165638, the lowest band in the
     * class.
     */
    public static int dimenLowerA = 2131165379;
    /**
     * Every lowercase letter has a 0-suffixed twin. These rise from 2131166257, one above dimenZ,
     * to 2131166434, which stays below dimenA0 at 2131166466.
     */
    public static int dimenLowerA0 = 2131166257;
    public static int dimenLowerB = 2131165380;
    public static int dimenLowerB0 = 2131166262;
    public static int dimenLowerC = 2131165381;
    public static int dimenLowerC0 = 2131166263;
    public static int dimenLowerD = 2131165382;
    public static int dimenLowerD0 = 2131166314;
    public static int dimenLowerE = 2131165383;
    public static int dimenLowerE0 = 2131166315;
    public static int dimenLowerF = 2131165388;
    public static int dimenLowerF0 = 2131166317;
    public static int dimenLowerG = 2131165389;
    public static int dimenLowerG0 = 2131166319;
    public static int dimenLowerH = 2131165391;
    public static int dimenLowerH0 = 2131166320;
    public static int dimenLowerI = 2131165396;
    public static int dimenLowerI0 = 2131166323;
    public static int dimenLowerJ = 2131165400;
    public static int dimenLowerJ0 = 2131166355;
    public static int dimenLowerK = 2131165401;
    public static int dimenLowerK0 = 2131166356;
    public static int dimenLowerL = 2131165406;
    public static int dimenLowerL0 = 2131166358;
    public static int dimenLowerM = 2131165421;
    public static int dimenLowerM0 = 2131166362;
    public static int dimenLowerN = 2131165422;
    public static int dimenLowerN0 = 2131166363;
    public static int dimenLowerO = 2131165425;
    public static int dimenLowerO0 = 2131166364;
    public static int dimenLowerP = 2131165427;
    public static int dimenLowerP0 = 2131166376;
    public static int dimenLowerQ = 2131165428;
    public static int dimenLowerQ0 = 2131166377;
    public static int dimenLowerR = 2131165607;
    public static int dimenLowerR0 = 2131166378;
    public static int dimenLowerS = 2131165608;
    public static int dimenLowerS0 = 2131166379;
    public static int dimenLowerT = 2131165611;
    public static int dimenLowerT0 = 2131166380;
    public static int dimenLowerU = 2131165612;
    public static int dimenLowerU0 = 2131166401;
    public static int dimenLowerV = 2131165613;
    public static int dimenLowerV0 = 2131166403;
    public static int dimenLowerW = 2131165616;
    public static int dimenLowerW0 = 2131166421;
    public static int dimenLowerX = 2131165620;
    public static int dimenLowerX0 = 2131166432;
    public static int dimenLowerY = 2131165622;
    public static int dimenLowerY0 = 2131166433;
    public static int dimenLowerZ = 2131165638;
    public static int dimenLowerZ0 = 2131166434;
}
