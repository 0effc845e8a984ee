/*
 * Entry point for the progress-update job, which delegates to ExoSourceCacher's
 * updateProgressLoop.
 */
package com.valsafen.android.internal.cache.media3

internal suspend fun ExoSourceCacher.updateProgressJobBody() {
    updateProgressLoop()
}
