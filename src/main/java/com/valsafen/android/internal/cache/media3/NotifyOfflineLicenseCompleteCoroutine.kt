/*
 * Tells the stored events listener through onLicenseEnd that license work has ended.
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.internal.cache.SourceCacher

@Suppress("unused")
private class NotifyOfflineLicenseCompleteCoroutine(private val listener: SourceCacher.EventsListener) {
    operator fun invoke () {
        listener.onLicenseEnd()
    }
}
