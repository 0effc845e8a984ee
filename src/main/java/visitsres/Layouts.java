package visitsres;

import com.dravono.apps.R;

/**
 * Stand-in for the schedule module's layout id holder, which the tree does not hold: the layout
 * ids its callers read (PastMeetingToggleViewHolder), from the app's R.
 */
public final class Layouts {
    public static int past_meeting_toggle = R.layout.past_meeting_toggle;

    private Layouts() {
    }
}
