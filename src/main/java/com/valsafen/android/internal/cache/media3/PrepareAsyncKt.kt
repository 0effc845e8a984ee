/*
 * Suspending wrapper over DownloadHelper.prepare that returns whether track info became available.
 */
package com.valsafen.android.internal.cache.media3

import androidx.media3.exoplayer.offline.DownloadHelper
import kotlinx.coroutines.suspendCancellableCoroutine


internal suspend fun DownloadHelper.prepareAsync() = suspendCancellableCoroutine<Boolean> { continuation ->
    prepare(PrepareCallback(continuation))
    // Cancelling the caller releases the helper.
    continuation.invokeOnCancellation(PrepareAsyncCancelHandler(this))
}
