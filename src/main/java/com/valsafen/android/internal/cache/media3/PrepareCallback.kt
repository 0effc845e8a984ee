package com.valsafen.android.internal.cache.media3

import java.io.IOException

import kotlinx.coroutines.CancellableContinuation

import m6.i_2

internal class PrepareCallback(private val continuation: CancellableContinuation<Boolean>) : androidx.media3.exoplayer.offline.DownloadHelper.Callback {

    /**
     * Makes the awaiting prepareAsync call throw this IOException.
     */
    override fun onPrepareError(helper: i_2, e: IOException)
        = continuation.resumeWith(Result.failure(e))

    /**
     * Becomes the return value of prepareAsync.
     */
    override fun onPrepared(helper: i_2, tracksInfoAvailable: Boolean)
        = continuation.resumeWith(Result.success(tracksInfoAvailable))
}
