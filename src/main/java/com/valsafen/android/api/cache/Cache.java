package com.valsafen.android.api.cache;

import com.valsafen.android.api.source.SourceDescription;

/**
 * The media cache of the SDK: sources cached for offline playback, one caching task each.
 */
public interface Cache {
    CachingTaskList getTasks();

    /**
     * A new task that caches source as the parameters say; it starts when started.
     */
    CachingTask createTask(SourceDescription source, CachingParameters parameters);
}
