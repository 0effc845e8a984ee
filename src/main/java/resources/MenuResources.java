package resources;

/**
 * Menu resource ids, each field named after the resource it holds.
 */
public final class MenuResources {
    private MenuResources() {
    }

    public static int programFilter = R.menu.program_filter;
}
