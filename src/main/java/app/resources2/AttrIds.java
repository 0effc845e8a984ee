/*
 * Holds int identifier values as static fields of one final class, in letter-named series. Nothing
 * in the class computes or checks these values, so callers simply read the fields.
 */
package app.resources2;

/**
 * Every field is public static but not final, so reads happen at run time instead of being inlined
 * by the compiler, and any code may reassign a value for all readers.
 */
public final class AttrIds {
    /**
     * The uppercase series rises from 2130969753 at attrA to 2130970147 at attrZ. It sits between
     * the two lowercase series: attrLowerZ is 2130969750 and attrLowerA0 is 2130970148.
     */
    public static int attrA = 2130969753;
    public static int attrB = 2130969763;
    public static int attrC = 2130969770;
    public static int attrD = 2130969815;
    public static int attrE = 2130969829;
    public static int attrF = 2130969832;
    public static int attrG = 2130969833;
    public static int attrH = 2130969835;
    public static int attrI = 2130969837;
    public static int attrJ = 2130969838;
    public static int attrK = 2130969839;
    public static int attrL = 2130969843;
    public static int attrM = 2130969844;
    public static int attrN = 2130969845;
    public static int attrO = 2130969847;
    public static int attrP = 2130969848;
    public static int attrQ = 2130969851;
    public static int attrR = 2130969867;
    public static int attrS = 2130969886;
    public static int attrT = 2130970024;
    public static int attrU = 2130970035;
    public static int attrV = 2130970103;
    public static int attrW = 2130970104;
    public static int attrX = 2130970105;
    public static int attrY = 2130970106;
    public static int attrZ = 2130970147;

    /**
     * Unsuffixed lowercase fields rise from 2130968644 to 2130969750, the lowest band in the
     * class. They are declared interleaved with the 0-suffixed fields, so declaration order does
     * not match numeric order.
     */
    public static int attrLowerA = 2130968644;
    /**
     * Only letters A through M have a 0-suffixed twin. Those thirteen values rise from 2130970148
     * to 2130970453, above every other field in the class.
     */
    public static int attrLowerA0 = 2130970148;
    public static int attrLowerB = 2130968682;
    public static int attrLowerB0 = 2130970149;
    public static int attrLowerC = 2130968720;
    public static int attrLowerC0 = 2130970150;
    public static int attrLowerD = 2130968721;
    public static int attrLowerD0 = 2130970151;
    public static int attrLowerE = 2130968723;
    public static int attrLowerE0 = 2130970152;
    public static int attrLowerF = 2130968861;
    public static int attrLowerF0 = 2130970153;
    public static int attrLowerG = 2130968913;
    public static int attrLowerG0 = 2130970212;
    public static int attrLowerH = 2130968927;
    public static int attrLowerH0 = 2130970232;
    public static int attrLowerI = 2130968942;
    public static int attrLowerI0 = 2130970259;
    public static int attrLowerJ = 2130968944;
    public static int attrLowerJ0 = 2130970274;
    public static int attrLowerK = 2130968958;
    public static int attrLowerK0 = 2130970293;
    public static int attrLowerL = 2130968965;
    public static int attrLowerL0 = 2130970362;
    public static int attrLowerM = 2130968967;
    public static int attrLowerM0 = 2130970453;
    public static int attrLowerN = 2130969035;
    public static int attrLowerO = 2130969148;
    public static int attrLowerP = 2130969149;
    public static int attrLowerQ = 2130969150;
    public static int attrLowerR = 2130969155;
    public static int attrLowerS = 2130969251;
    public static int attrLowerT = 2130969385;
    public static int attrLowerU = 2130969386;
    public static int attrLowerV = 2130969725;
    public static int attrLowerW = 2130969727;
    public static int attrLowerX = 2130969728;
    public static int attrLowerY = 2130969742;
    public static int attrLowerZ = 2130969750;
}
