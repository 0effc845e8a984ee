/*
 * Bridges DownloadHelper prepare callbacks into the continuation that prepareAsync suspends on.
 */
package com.valsafen.android.internal.cache.media3

import androidx.media3.exoplayer.offline.DownloadHelper
import java.io.IOException

import kotlinx.coroutines.CancellableContinuation


internal class PrepareCallback(private val continuation: CancellableContinuation<Boolean>) : androidx.media3.exoplayer.offline.DownloadHelper.Callback {

    /**
     * A prepare IOException resumes the caller by throwing it.
     */
    override fun onPrepareError(helper: DownloadHelper, e: IOException)
        = continuation.resumeWith(Result.failure(e))

    /**
     * On success, resumes the caller with whether track info is available.
     */
    override fun onPrepared(helper: DownloadHelper, tracksInfoAvailable: Boolean)
        = continuation.resumeWith(Result.success(tracksInfoAvailable))
}
