/*
 * Holds a reassignable static tag string with the same literal as ComponentTags.tag.
 */
package app.inject;

public final class FragmentTags {
    public static String tag = "xo.c";
}
