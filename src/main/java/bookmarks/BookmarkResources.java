package bookmarks;

import com.dravono.apps.R;

/** Resource identifiers the positioning notification and the profile's connection label read, each field named after the identifier it holds. */
public final class BookmarkResources {
    public static int notificationText = R.string.notificationText;
    public static int ic_connected = R.drawable.ic_connected;
    public static int ic_connected_user = R.drawable.ic_connected_user;
    public static int ic_request_received = R.drawable.ic_request_received;
    public static int ic_request_sent = R.drawable.ic_request_sent;
    /** The map's place sheet (`StandardPlaceInfo`): a place without an exhibitor. */
    public static int location = R.drawable.ic_location;
}
