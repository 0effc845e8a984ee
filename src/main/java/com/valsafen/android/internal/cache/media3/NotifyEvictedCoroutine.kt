/*
 * Tells the stored events listener that the caching task's state changed to EVICTED.
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.api.cache.CachingTaskStatus
import com.valsafen.android.internal.cache.SourceCacher

@Suppress("unused")
private class NotifyEvictedCoroutine(private val listener: SourceCacher.EventsListener) {
    operator fun invoke () {
        listener.onStateChange(CachingTaskStatus.EVICTED)
    }
}
