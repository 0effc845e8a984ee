package calendarresources;

/**
 * Drawable resource ids of the slot picker's calendar days (`CalendarDayBinder`), each field named
 * as its caller reads it.
 */
public final class CalendarDrawables {
    private CalendarDrawables() {
    }

    public static int selectedDayBackground = com.dravono.apps.R.drawable.selected_day_background;
    public static int rangeStartBackground = com.dravono.apps.R.drawable.range_start_background;
    public static int rangeEndBackground = com.dravono.apps.R.drawable.range_end_background;
    public static int rangeMiddleBackground = com.dravono.apps.R.drawable.range_middle_background;
}
