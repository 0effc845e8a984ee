package bookmark;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class BookmarkResources {
    private BookmarkResources() {
    }

    public static int bookmarkIcon = com.dravono.apps.R.drawable.bookmark_icon;
    public static int expandCollapseIcon = com.dravono.apps.R.drawable.expand_collapse_icon;
    public static int map_globe = com.dravono.apps.R.drawable.map_globe;
    public static int scheduleIcon = com.dravono.apps.R.drawable.schedule_icon;
}
