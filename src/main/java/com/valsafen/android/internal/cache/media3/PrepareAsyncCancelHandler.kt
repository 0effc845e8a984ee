package com.valsafen.android.internal.cache.media3

import m6.i_2

/**
 * Invoked when the awaiting coroutine is cancelled; the cause is ignored.
 */
internal class PrepareAsyncCancelHandler(private val prepareAsync: i_2) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        prepareAsync.release()
    }
}
