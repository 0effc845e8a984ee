/*
 * Exposes string resource ids as plain static fields of one holder class. Each field is set once,
 * when the class is initialised, from the matching R.string id. The class has only static members.
 */
package app.drawable;

/**
 * String resource ids, each field named after the resource it holds.
 */
public final class StringIds {
    /**
     * Private and empty, so the class cannot be instantiated from outside; it only holds the
     * fields below.
     */
    private StringIds() {
    }

    public static int cache_pref_key = com.dravono.apps.R.string.cache_pref_key;
    public static int theo_cache_notifications_channel_description = com.dravono.apps.R.string.theo_cache_notifications_channel_description;
    public static int theo_cache_notifications_channel_name = com.dravono.apps.R.string.theo_cache_notifications_channel_name;
    public static int theo_download_default_status_title = com.dravono.apps.R.string.theo_download_default_status_title;
    public static int theo_download_failed_status_title = com.dravono.apps.R.string.theo_download_failed_status_title;
    public static int theo_download_finished_status_title = com.dravono.apps.R.string.theo_download_finished_status_title;
    public static int theo_download_paused_status_title = com.dravono.apps.R.string.theo_download_paused_status_title;
    public static int theo_download_progress_title = com.dravono.apps.R.string.theo_download_progress_title;
    public static int theo_download_status_percentage = com.dravono.apps.R.string.theo_download_status_percentage;
    public static int theo_download_stopped_status_title = com.dravono.apps.R.string.theo_download_stopped_status_title;
}
