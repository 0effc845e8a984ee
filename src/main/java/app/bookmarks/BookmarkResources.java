package app.bookmarks;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class BookmarkResources {
    private BookmarkResources() {
    }

    public static int iconBookmark = com.dravono.apps.R.drawable.icon_bookmark;
}
