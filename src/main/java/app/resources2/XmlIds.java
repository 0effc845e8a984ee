/*
 * Holds a single int value in a public static, non-final field of a final class.
 */
package app.resources2;

public final class XmlIds {
    public static int xmlLowerA = 2131886093;
}
