package chatresources;

/**
 * Colour resource ids, each field named after the resource it holds.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static int VIDEO_BACKGROUND = com.dravono.apps.R.color.VIDEO_BACKGROUND;
}
