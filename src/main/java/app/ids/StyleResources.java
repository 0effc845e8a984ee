/*
 * Holds one style identifier as a static int that is not final.
 */
package app.ids;

public final class StyleResources {
    public static int styleFirst = 2131689485;
}
