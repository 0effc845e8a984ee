/*
 * Counts pending pauses of scan synchronization. Each pause cancels both the delayed launch and
 * any enqueued scan work. When resume brings the count back to zero, a scan is scheduled in the
 * application scope after fifteen seconds.
 */
package com.dravono.apps.core.data.model.event.qualification.offline

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OfflineScansSynchronizationGuard(
    private val prisaRioSyncHandler: PrisaRioWorkScheduler,
    private val applicationScope: CoroutineScope
) : SyncPauseGuard {
    private val pendingCount = AtomicInteger(0)
    private var syncJob: Job? = null

    override fun pause() {
        pendingCount.incrementAndGet()
        cancelPendingSync()
        prisaRioSyncHandler.cancelScan()
    }

    // True when no pause is pending, i.e. synchronization may run.
    override fun isActive(): Boolean = pendingCount.get() <= 0

    override fun resume() {
        // Clamped at zero, so an unmatched resume never drives the count negative and still
        // schedules a scan.
        val result = pendingCount.updateAndGet { it.decrementClamped() }
        if (result <= 0) {
            scheduleSyncAfterDelay()
        }
    }

    private fun scheduleSyncAfterDelay() {
        synchronized(this) {
            cancelPendingSync()
            // Rechecked under the lock because a pause may arrive between the decrement and this
            // point.
            if (pendingCount.get() > 0) return

            syncJob = applicationScope.launch {
                delay(15000L)
                prisaRioSyncHandler.scheduleScan()
            }
        }
    }

    private fun cancelPendingSync() {
        synchronized(this) {
            syncJob?.cancel()
        }
    }

    private fun Int.decrementClamped(): Int = (this - 1).coerceAtLeast(0)

}
