package scanresources;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class ScanDimens {
    private ScanDimens() {
    }

    public static int scanCardButtonMargin = com.dravono.apps.R.dimen.scanCardButtonMargin;
    public static int scanCardButtonEdgeMargin = com.dravono.apps.R.dimen.scanCardButtonEdgeMargin;
}
