package resources;

/**
 * Drawable resource ids of the meeting header's icons (its notes and the place's kind), each field
 * named as its callers read it.
 */
public final class LucideIcon {
    private LucideIcon() {
    }

    public static int CircleX = R.drawable.ic_cancel;
    public static int CalendarClock = R.drawable.reschedule_icon;
    public static int CheckCircle = R.drawable.confirmed_icon;
    public static int MapPin = R.drawable.ic_location;
    public static int Video = R.drawable.video_icon;
}
