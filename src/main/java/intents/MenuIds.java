package intents;

/**
 * Menu resource ids, each field named after the resource it holds.
 */
public final class MenuIds {
    private MenuIds() {
    }

    public static int cropMenu = com.dravono.apps.R.menu.crop_menu;
}
