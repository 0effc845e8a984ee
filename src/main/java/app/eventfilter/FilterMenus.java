package app.eventfilter;

/**
 * Menu resource ids, each field named after the resource it holds.
 */
public final class FilterMenus {
    private FilterMenus() {
    }

    public static int menu_filter = R.menu.menu_filter;
}
