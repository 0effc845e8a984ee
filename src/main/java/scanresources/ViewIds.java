package scanresources;

/**
 * View resource ids, each field named after the resource it holds.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static int actionHome = com.dravono.apps.R.id.actionHome;
    public static int fragmentContainer = com.dravono.apps.R.id.fragmentContainer;
}
