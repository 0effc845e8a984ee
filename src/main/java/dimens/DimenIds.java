package dimens;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class DimenIds {
    private DimenIds() {
    }

    public static int poweredByPadding = R.dimen.poweredByPadding;
    public static int poweredByTextEndPadding = R.dimen.poweredByTextEndPadding;
}
