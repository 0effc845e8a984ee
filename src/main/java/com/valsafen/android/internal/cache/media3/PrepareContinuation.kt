/*
 * Suspending wrapper that calls the cacher's prepare method when invoked.
 */
package com.valsafen.android.internal.cache.media3

@Suppress("unused")
private class PrepareContinuation(private val exoSourceCacher: ExoSourceCacher) {
    suspend operator fun invoke () {
        exoSourceCacher.prepare()
    }
}
