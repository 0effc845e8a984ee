/*
 * Holds twelve int identifier values as public static, non-final fields of a final class, rising
 * with the letter from 2131230985 to 2131231801; none is derived from another.
 */
package app.resources2;

public final class MipmapIds {
    public static int mipmapLowerA = 2131230985;
    public static int mipmapLowerB = 2131231103;
    public static int mipmapLowerC = 2131231469;
    public static int mipmapLowerD = 2131231694;
    public static int mipmapLowerE = 2131231696;
    public static int mipmapLowerF = 2131231765;
    public static int mipmapLowerG = 2131231766;
    public static int mipmapLowerH = 2131231767;
    public static int mipmapLowerI = 2131231776;
    public static int mipmapLowerJ = 2131231779;
    public static int mipmapLowerK = 2131231785;
    public static int mipmapLowerL = 2131231801;
}
