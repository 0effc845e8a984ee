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

    void start();

    void pause();

    void remove();
}
