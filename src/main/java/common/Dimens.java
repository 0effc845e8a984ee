package common;

/**
 * Dimension resource ids, each field named after the resource it holds.
 */
public final class Dimens {
    private Dimens() {
    }

    public static int screenPadding = com.dravono.apps.R.dimen.screenPadding;
}
