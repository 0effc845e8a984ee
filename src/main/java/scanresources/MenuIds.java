package scanresources;

/**
 * Menu resource ids, each field named after the resource it holds.
 */
public final class MenuIds {
    private MenuIds() {
    }

    public static int scan = com.dravono.apps.R.menu.scan;
}
