/*
 * Turns a DRM session exception into a CachingTaskError with the content protection error code and
 * hands it, with the renewal flag, to the listener's license error callback.
 */
package com.valsafen.android.internal.cache.media3

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.drm.DrmSession
import com.valsafen.android.api.cache.CachingTaskError
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.internal.cache.SourceCacher

@OptIn(UnstableApi::class)
@Suppress("unused")
private class NotifyLicenseErrorCoroutine(private val listener: SourceCacher.EventsListener, private val e: DrmSession.DrmSessionException, private val isLicenseRenewal: Boolean ) {


    operator fun invoke () {
        // Create error
        val message = e.message ?: "Error while creating offline license"
        val error = CachingTaskError(ErrorCode.CACHE_CONTENT_PROTECTION_ERROR, message, e)
        listener.onLicenseError(error, isLicenseRenewal)
    }
}
