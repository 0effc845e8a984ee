/*
 * Tells the stored events listener that license work has started.
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.internal.cache.SourceCacher

@Suppress("unused")
private class NotifyLicenseStartCoroutine(private val listener: SourceCacher.EventsListener) {
    operator fun invoke () {
        listener.onLicenseStart()
    }
}
