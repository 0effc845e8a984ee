package com.valsafen.android.internal.cache.media3

import com.valsafen.android.api.source.drm.DRMConfiguration

@Suppress("unused")
private class CacheLicenseCoroutine(private val exoSourceCacher: ExoSourceCacher, private val isLicenseRenewal: Boolean, private val drmConfiguration: DRMConfiguration) {

    /**
     * Waits for prepareJob before deciding whether a license is needed.
     */
    suspend operator fun invoke () {
        exoSourceCacher.prepareJob.await()

        // only perform this when explicitly asked to do so, or when we don't have an (offline) key set ID
        if (!isLicenseRenewal) {
            // Without renewal, an existing key set ID ends the call with nothing fetched.
            if (exoSourceCacher.offlineKeySetId != null) {
                return
            }
        }
        exoSourceCacher.cacheLicenseInternal(drmConfiguration, isLicenseRenewal)
    }
}
