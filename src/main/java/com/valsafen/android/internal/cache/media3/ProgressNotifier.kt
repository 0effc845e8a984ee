/*
 * Forwards a progress tick to the cache events listener's onProgress.
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.internal.cache.SourceCacher

internal fun notifyProgress(listener: SourceCacher.EventsListener) {
    listener.onProgress()
}
