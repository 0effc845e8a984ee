/*
 * Runs a stored notification block against the stored events listener when invoked.
 */
package com.valsafen.android.internal.cache.media3

import com.valsafen.android.internal.cache.SourceCacher

@Suppress("unused")
private class NotifyBlockCoroutine(private val block: (SourceCacher.EventsListener) -> Unit, private val listener: SourceCacher.EventsListener) {
    operator fun invoke () {
        block(listener)
    }
}
