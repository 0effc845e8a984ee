package app.resources;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static int iconSize = R.dimen.iconSize;
}
