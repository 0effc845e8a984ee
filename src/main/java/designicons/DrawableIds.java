package designicons;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int trailingIcon = com.dravono.apps.R.drawable.trailing_icon;
}
