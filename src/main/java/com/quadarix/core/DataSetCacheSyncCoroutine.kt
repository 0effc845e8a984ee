/*
 * Starts a data sync only when the SDK state is 2, the given cache matches the current one, and no
 * sync is running.
 */
package com.quadarix.core

internal suspend fun dataSetCacheSyncCoroutine(
    sdkState: Int,
    quadaRix: QuadaRixInternal,
    dataSetCache: MPDataSetCache
) {
    if (sdkState == 2 &&
        quadaRix.currentDataSetCache != null &&
        dataSetCache.dataSetId == quadaRix.currentDataSetCache?.dataSetId &&
        !quadaRix.syncInProgress
    ) {
        // Set before syncing, so overlapping calls find a sync in progress and skip.
        quadaRix.syncInProgress = true
        quadaRix.syncer.syncData { quadaRix.invokeOnQuadaRixReadyListeners(it, true) }
    }
}
