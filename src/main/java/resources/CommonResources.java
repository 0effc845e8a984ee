package resources;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class CommonResources {
    private CommonResources() {
    }

    public static int timeProgressBarHeight = R.dimen.timeProgressBarHeight;
}
