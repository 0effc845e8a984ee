package navigation;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int marginSmall = R.dimen.marginSmall;
}
