package resources;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class Drawables {
    private Drawables() {
    }

    public static int navigationIcon = R.drawable.navigation_icon;
}
