package contextmenu;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class BookmarkResources {
    private BookmarkResources() {
    }

    public static int uploadIcon = com.dravono.apps.R.drawable.upload_icon;
}
