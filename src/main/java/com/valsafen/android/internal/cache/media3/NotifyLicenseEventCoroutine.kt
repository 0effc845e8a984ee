/*
 * Reports cached license key IDs and the renewal flag to the listener, keeping only UUID entries,
 * so [uuid, "x"] becomes [uuid].
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.internal.cache.SourceCacher

@Suppress("unused")
private class NotifyLicenseEventCoroutine(private val listener: SourceCacher.EventsListener, private val keyIds: List<*>, private val isLicenseRenewal: Boolean) {
    operator fun invoke () {
        listener.onLicenseCached(keyIds.filterIsInstance<java.util.UUID>(), isLicenseRenewal)
    }
}
