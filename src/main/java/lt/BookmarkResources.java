package lt;

import com.dravono.apps.R;

/**
 * Drawable resource ids the exhibitor page's location row (`bravano.details.recycler.JallaToComponent`) and
 * the booking form's rows (`BookMeetingView`) and the attendance feedback's icon read, each field named after what it shows.
 */
public final class BookmarkResources {
    private BookmarkResources() {
    }

    public static int locationIcon = R.drawable.ic_location;
    public static int participantsIcon = R.drawable.participant_size;
    public static int dateTimeIcon = R.drawable.ic_calendar;
    public static int placeIcon = R.drawable.ic_location;
    public static int messageIcon = R.drawable.message_icon;
    public static int feedbackIconDrawable = R.drawable.feedback_illustration;
}
