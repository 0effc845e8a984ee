package app.eventfilter;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class FilterIds {
    private FilterIds() {
    }

    public static int action_search = R.id.action_search;
}
