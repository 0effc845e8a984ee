package app.drawable;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static int ic_stat_cloud_done = com.dravono.apps.R.drawable.ic_stat_cloud_done;
    public static int ic_stat_cloud_download = com.dravono.apps.R.drawable.ic_stat_cloud_download;
    public static int ic_stat_error = com.dravono.apps.R.drawable.ic_stat_error;
}
