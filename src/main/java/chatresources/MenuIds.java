package chatresources;

/**
 * Menu resource ids, each field named after the resource it holds.
 */
public final class MenuIds {
    private MenuIds() {
    }

    public static int VONAGE_VIDEO_MENU = com.dravono.apps.R.menu.vonage_video_menu;
}
