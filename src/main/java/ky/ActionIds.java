package ky;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ActionIds {
    private ActionIds() {
    }

    public static int action_bookMeeting = com.dravono.apps.R.id.action_bookMeeting;
}
