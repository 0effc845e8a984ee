package icons;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int directions = R.drawable.directions;
    public static int ic_chevron_right = R.drawable.ic_chevron_right;
    public static int swap = R.drawable.swap;
}
