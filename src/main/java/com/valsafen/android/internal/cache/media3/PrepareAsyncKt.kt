package com.valsafen.android.internal.cache.media3

import kotlinx.coroutines.suspendCancellableCoroutine

import m6.i_2

/**
 * Suspends until a callback fires; cancelling the caller also runs PrepareAsyncCancelHandler.
 */
internal suspend fun i_2.prepareAsync() = suspendCancellableCoroutine<Boolean> { continuation ->
    prepare(PrepareCallback(continuation))
    continuation.invokeOnCancellation(PrepareAsyncCancelHandler(this))
}
