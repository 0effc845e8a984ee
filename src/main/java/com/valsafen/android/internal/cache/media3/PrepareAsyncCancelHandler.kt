/*
 * Cancellation handler that releases the wrapped DownloadHelper and ignores the cancellation
 * cause.
 */
package com.valsafen.android.internal.cache.media3

import androidx.media3.exoplayer.offline.DownloadHelper

internal class PrepareAsyncCancelHandler(private val prepareAsync: DownloadHelper) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        prepareAsync.release()
    }
}
