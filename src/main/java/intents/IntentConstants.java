package intents;

/**
 * Written from its callers (ScanActions): the navigation action ids of the scan screens, each
 * field named after the move it makes.
 */
public final class IntentConstants {
    private IntentConstants() {
    }

    public static int scanToCropActionId = com.dravono.apps.R.id.action_scan_to_crop;
    public static int scanToScanErrorActionId = com.dravono.apps.R.id.action_scan_to_scan_error;
    public static int scanToScanSwitcherActionId = com.dravono.apps.R.id.action_scan_to_scan_switcher;
    public static int scanToPendingScansActionId = com.dravono.apps.R.id.action_scan_to_pending_scans;
}
