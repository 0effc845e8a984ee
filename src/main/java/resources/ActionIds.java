package resources;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ActionIds {
    private ActionIds() {
    }

    public static int Bookmeetingfragment = R.id.Bookmeetingfragment;
    public static int selectPeopleFragment = R.id.selectPeopleFragment;
    public static int selectSlotFragment = R.id.selectSlotFragment;
    public static int selectparticipantfragment = R.id.selectparticipantfragment;
    public static int selectslotfragment = R.id.selectslotfragment;
}
