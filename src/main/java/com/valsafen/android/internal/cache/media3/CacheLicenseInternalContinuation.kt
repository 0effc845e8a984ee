package com.valsafen.android.internal.cache.media3

@Suppress("unused")
private class CacheLicenseInternalContinuation(private val exoSourceCacher: ExoSourceCacher) {
    suspend operator fun invoke () {
        // Passes no DRM configuration and never treats this as a renewal.
        exoSourceCacher.cacheLicenseInternal(null, false)
    }
}
