/*
 * Exposes one reassignable static tag string shared by its callers.
 */
package app.inject;

public final class ComponentTags {
    public static String tag = "xo.c";
}
