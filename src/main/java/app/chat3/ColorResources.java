package app.chat3;

/**
 * Colour resource ids, each field named after the resource it holds.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static int uncheckedOptionBackground = com.dravono.apps.R.color.uncheckedOptionBackground;
}
