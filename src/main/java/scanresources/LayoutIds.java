package scanresources;

/**
 * Layout resource ids, each field named after the resource it holds.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static int activityScan = com.dravono.apps.R.layout.activity_scan;
}
