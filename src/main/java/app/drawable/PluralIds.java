package app.drawable;

/**
 * Plural resource ids, each field named after the resource it holds.
 */
public final class PluralIds {
    private PluralIds() {
    }

    public static int theo_downloads_in_progress = com.dravono.apps.R.plurals.theo_downloads_in_progress;
}
