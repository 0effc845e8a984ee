/*
 * Downloads a new offline DRM license for a format and returns its key set ID, after first
 * releasing or removing any key set ID the cacher already holds. It builds an OfflineLicenseHelper
 * from the cacher's DRM session manager for the configuration and a new event dispatcher.
 */
package com.valsafen.android.internal.cache.media3

import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import com.valsafen.android.api.source.drm.DRMConfiguration

@OptIn(UnstableApi::class)
@Suppress("unused")
private class FetchKeySetIdCoroutine(private val exoSourceCacher: ExoSourceCacher, private val drmConfiguration: DRMConfiguration, private val format: Format) {

    operator fun invoke (): ByteArray {
        val drmSession = OfflineLicenseHelper(exoSourceCacher.drmSessionManagerProvider.build(drmConfiguration), DrmSessionEventListener.EventDispatcher())

        try {
            // Drop the previously stored license before downloading a new one.
            val keySetId = exoSourceCacher.offlineKeySetId
            if (keySetId != null) {
                drmSession.releaseOrRemoveLicense(keySetId)
            }

            // Returns the key set ID bytes of the new license; if the download throws, the
            // exception leaves this method.
            return drmSession.downloadLicense(format)
        } finally {
            // Runs on success and on failure, so the helper is released even when removal or
            // download throws.
            drmSession.release()
        }
    }
}
