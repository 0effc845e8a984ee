/*
 * Exposes one mutable static int, iconResId, for other code to read or reassign.
 */
package app.resources;

public final class IconResources {

    public static int iconResId = 2131231681;
}
