package icons;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class IconResources {
    private IconResources() {
    }

    public static int conversations_toolbar_icon = R.drawable.conversations_toolbar_icon;
}
