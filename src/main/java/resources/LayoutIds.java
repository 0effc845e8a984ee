package resources;

/**
 * Layout resource ids, each field named after the resource it holds.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int activityBookMeeting = R.layout.activity_book_meeting;
}
