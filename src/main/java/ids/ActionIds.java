package ids;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ActionIds {
    private ActionIds() {
    }

    public static int action_select_place = com.dravono.apps.R.id.action_select_place;
}
