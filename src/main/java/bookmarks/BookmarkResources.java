package bookmarks;

import com.dravono.apps.R;

/** Resource identifiers the positioning notification reads, each field named after the identifier it holds. */
public final class BookmarkResources {
    public static int notificationText = R.string.notificationText;
}
