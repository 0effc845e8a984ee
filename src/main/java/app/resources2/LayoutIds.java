/*
 * Holds three ascending int values as public static, non-final fields of a final class.
 */
package app.resources2;

public final class LayoutIds {
    public static int layoutLowerA = 2131427331;
    public static int layoutLowerB = 2131427382;
    public static int layoutLowerC = 2131427400;
}
