/*
 * Holds int identifier values as public static, non-final fields of a final class, in uppercase,
 * lowercase and 0-suffixed lowercase series, plus two fields taken from another class. Any code
 * may reassign these fields, and reads of them are not inlined at compile time.
 */
package app.resources2;

public final class ViewIds {
    /**
     * Uppercase values rise from 2131362889 at idA to 2131363405 at idZ; idA sits one above
     * idLowerZ at 2131362888.
     */
    public static int idA = 2131362889;
    public static int idB = 2131362890;
    public static int idC = 2131362893;
    public static int idD = 2131362895;
    public static int idE = 2131362896;
    public static int idF = 2131362900;
    public static int idG = 2131362902;
    public static int idH = 2131362906;
    public static int idI = 2131362942;
    public static int idJ = 2131362943;
    public static int idK = 2131362944;
    public static int idL = 2131362945;
    public static int idM = 2131362946;
    public static int idN = 2131362947;
    public static int idO = 2131362948;
    public static int idP = 2131362949;
    public static int idQ = 2131362951;
    public static int idR = 2131363154;
    public static int idS = 2131363215;
    public static int idT = 2131363280;
    public static int idU = 2131363281;
    public static int idV = 2131363396;
    public static int idW = 2131363397;
    public static int idX = 2131363403;
    public static int idY = 2131363404;
    public static int idZ = 2131363405;

    /**
     * Unsuffixed lowercase values form the lowest band, 2131362094 to 2131362888. They are
     * declared interleaved with 0-suffixed fields, which exist only for letters A through F.
     */
    public static int idLowerA = 2131362094;
    /**
     * The six 0-suffixed values start at 2131363406, one above idZ, and rise to 2131363575, the
     * highest of the literal values here.
     */
    public static int idLowerA0 = 2131363406;
    public static int idLowerB = 2131362149;
    public static int idLowerB0 = 2131363407;
    public static int idLowerC = 2131362152;
    public static int idLowerC0 = 2131363408;
    public static int idLowerD = 2131362183;
    public static int idLowerD0 = 2131363469;
    public static int idLowerE = 2131362217;
    public static int idLowerE0 = 2131363489;
    public static int idLowerF = 2131362255;
    public static int idLowerF0 = 2131363575;
    public static int idLowerG = 2131362257;
    public static int idLowerH = 2131362258;
    public static int idLowerI = 2131362489;
    public static int idLowerJ = 2131362578;
    public static int idLowerK = 2131362759;
    public static int idLowerL = 2131362760;
    public static int idLowerM = 2131362761;
    public static int idLowerN = 2131362764;
    public static int idLowerO = 2131362766;
    public static int idLowerP = 2131362767;
    public static int idLowerQ = 2131362769;
    public static int idLowerR = 2131362776;
    public static int idLowerS = 2131362814;
    public static int idLowerT = 2131362816;
    public static int idLowerU = 2131362817;
    public static int idLowerV = 2131362818;
    public static int idLowerW = 2131362819;
    public static int idLowerX = 2131362886;
    public static int idLowerY = 2131362887;
    public static int idLowerZ = 2131362888;

    /**
     * These two fields copy same-named fields of an external id class instead of holding literals.
     * Because ints are copied by value at initialization, later reassignment of either side is not
     * mirrored in the other.
     */
    public static int sheet_container = com.dravono.apps.R.id.sheet_container;
    public static int snackbarText = com.dravono.apps.R.id.snackbarText;
}
