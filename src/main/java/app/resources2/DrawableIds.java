/*
 * Holds four consecutive int values, 2130837542 to 2130837545, as public static, non-final fields.
 */
package app.resources2;

public final class DrawableIds {
    public static int drawableLowerA = 2130837542;
    public static int drawableLowerB = 2130837543;
    public static int drawableLowerC = 2130837544;
    public static int drawableLowerD = 2130837545;
}
