package intents;

/**
 * Drawable resource ids of the offline scan's details, each field named after the resource it holds.
 */
public final class ScanIcons {
    private ScanIcons() {
    }

    public static int code = com.dravono.apps.R.drawable.code;
}
