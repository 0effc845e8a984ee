package com.valsafen.android.api.cache;

import com.valsafen.android.api.source.SourceDescription;

/**
 * The caching of one source.
 */
public interface CachingTask {
    String getId();

    SourceDescription getSource();

    CachingParameters getParameters();

    CachingTaskStatus getStatus();

    double getPercentageCached();

    /**
     * The id of the task's progress notification, null while it has none.
     */
    Integer getProgressNotificationId();

    /**
     * The id of the task's status notification, null while it has none.
     */
    Integer getStatusNotificationId();

    void start();

    void pause();

    void remove();
}
