package resources;

/**
 * Layout resource ids, each field named after the resource it holds.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int activityBookMeeting = R.navigation.activity_book_meeting;
}
