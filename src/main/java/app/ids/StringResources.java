/*
 * Holds two string identifiers as reassignable static int literals.
 */
package app.ids;

public final class StringResources {
    public static int stringFirst = 2131820556;
    public static int stringSecond = 2131820557;
}
