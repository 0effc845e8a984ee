package com.valsafen.android.api.cache;

/**
 * The caching tasks of the cache.
 */
public interface CachingTaskList extends Iterable<CachingTask> {
    int length();

    CachingTask getItem(int index);

    CachingTask getTaskById(String id);
}
