/*
 * Reports the end of license work by calling onLicenseEnd on the stored events listener.
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.internal.cache.SourceCacher

@Suppress("unused")
private class NotifyOfflineLicenseFinishedCoroutine(private val listener: SourceCacher.EventsListener) {
    operator fun invoke () {
        listener.onLicenseEnd()
    }
}
