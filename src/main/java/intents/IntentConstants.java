package intents;

/**
 * Written from its callers (ScanActions, the card crop screen): the navigation ids of the scan
 * screens, each field named after the move it makes, and the crop screen's view ids.
 */
public final class IntentConstants {
    private IntentConstants() {
    }

    public static int scanToCropActionId = com.dravono.apps.R.id.action_scan_to_crop;
    public static int scanToScanErrorActionId = com.dravono.apps.R.id.action_scan_to_scan_error;
    public static int scanToScanSwitcherActionId = com.dravono.apps.R.id.action_scan_to_scan_switcher;
    public static int scanToPendingScansActionId = com.dravono.apps.R.id.action_scan_to_pending_scans;
    public static int cropToOcrActionId = com.dravono.apps.R.id.action_crop_to_ocr;
    public static int scanSwitcherDestinationId = com.dravono.apps.R.id.scanSwitcherFragment;
    /** The crop screen's menu item that crops, and the container of its crop fragment (found by id). */
    public static int cropMenuItemId = com.dravono.apps.R.id.crop_menu_item;
    public static int cropFragmentTag = com.dravono.apps.R.id.crop_fragment_container;
}
