/*
 * Exposes one mutable static int, stringResId, for other code to read or reassign.
 */
package app.resources;

public final class StringResources {

    public static int stringResId = 2132019002;
}
