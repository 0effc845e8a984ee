package resources;

/**
 * Styleable resource ids (the booking form's row `MeetingEditableView`), each field named after
 * the resource it holds.
 */
public final class Styleables {
    private Styleables() {
    }

    public static int[] MeetingEditableView = R.styleable.MeetingEditableView;
    public static int MeetingEditableView_mainText = R.styleable.MeetingEditableView_mainText;
    public static int MeetingEditableView_actionText = R.styleable.MeetingEditableView_actionText;
    public static int MeetingEditableView_icon = R.styleable.MeetingEditableView_icon;
}
