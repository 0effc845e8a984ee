package res;

import com.dravono.apps.R;

/**
 * Dimension resource ids of the meeting slot card (written from its caller, `SlotCardViewHolder`),
 * each field named after the resource it holds.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int attendee_booker_slot_margin = R.dimen.attendee_booker_slot_margin;
}
