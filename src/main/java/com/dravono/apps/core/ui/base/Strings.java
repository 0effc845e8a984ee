/*
 * Holds string resource ids as static fields, assigned from R when the class is initialised; the
 * class only groups them, and its private constructor blocks instances.
 */
package com.dravono.apps.core.ui.base;

/**
 * String resource ids, each field named after the resource it holds.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Plain static ints, not final: Java callers read the current value each time rather than a
     * constant inlined at the call site, and any code can reassign one.
     */
    public static int downloadFailed = R.string.downloadFailed;
    public static int downloadStarted = R.string.downloadStarted;
    public static int exhibitorRecommendationTitle = R.string.exhibitorRecommendationTitle;
    public static int fileDownloaded = R.string.fileDownloaded;
    public static int ok = R.string.ok;
    public static int openWith = R.string.openWith;
    public static int sslErrorLabel = R.string.sslErrorLabel;
    public static int sslErrorMessage = R.string.sslErrorMessage;
    public static int sslErrorTitle = R.string.sslErrorTitle;
    /**
     * The tr_ fields keep their resource names as they stand, underscores included.
     */
    public static int tr_changes_successfully_saved_subtitle = R.string.tr_changes_successfully_saved_subtitle;
    public static int tr_event_people_list_general_error_message = R.string.tr_event_people_list_general_error_message;
    public static int tr_event_people_list_general_error_retry = R.string.tr_event_people_list_general_error_retry;
    public static int tr_update_in_progress_subtitle = R.string.tr_update_in_progress_subtitle;
}
