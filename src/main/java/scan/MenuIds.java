package scan;

/**
 * Menu resource ids, each field named after the resource it holds.
 */
public final class MenuIds {
    private MenuIds() {
    }

    public static int SYNC = R.menu.sync;
}
