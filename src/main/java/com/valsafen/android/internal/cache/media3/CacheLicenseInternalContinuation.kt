/*
 * Suspending wrapper that runs the cacher's internal license caching for the given DRM
 * configuration, passing false as the renewal flag.
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.api.source.drm.DRMConfiguration

@Suppress("unused")
private class CacheLicenseInternalContinuation(private val exoSourceCacher: ExoSourceCacher, private val drmConfiguration: DRMConfiguration) {
    suspend operator fun invoke () {
        // Never treats this as a renewal.
        exoSourceCacher.cacheLicenseInternal(drmConfiguration, false)
    }
}
