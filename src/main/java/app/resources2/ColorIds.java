/*
 * Holds fifteen int identifier values as public static, non-final fields of a final class; they
 * rise with the letter, from 2131099782 to 2131100721.
 */
package app.resources2;

public final class ColorIds {
    public static int colorLowerA = 2131099782;
    public static int colorLowerB = 2131099786;
    public static int colorLowerC = 2131099787;
    public static int colorLowerD = 2131099788;
    public static int colorLowerE = 2131099789;
    /**
     * A wide jump separates colorLowerE at 2131099789 from colorLowerF at 2131100629, while the
     * values on either side of it lie close together.
     */
    public static int colorLowerF = 2131100629;
    public static int colorLowerG = 2131100630;
    public static int colorLowerH = 2131100631;
    public static int colorLowerI = 2131100632;
    public static int colorLowerJ = 2131100633;
    public static int colorLowerK = 2131100638;
    public static int colorLowerL = 2131100690;
    public static int colorLowerM = 2131100717;
    public static int colorLowerN = 2131100718;
    public static int colorLowerO = 2131100721;
}
