/*
 * Enqueues a single network-constrained ScanWorker run under one fixed name and tag through
 * WorkManager, and cancels work carrying that tag.
 */
package com.dravono.apps.core.data.model.event.qualification.offline

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dravono.apps.core.data.worker.ScanWorker

class PrisaRioWorkScheduler(
    private val workManager: WorkManager
) {

    fun scheduleScan() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workerRequest = OneTimeWorkRequestBuilder<ScanWorker>()
            .setConstraints(constraints)
            .addTag(WORKER_TAG)
            .build()

        workManager.enqueueUniqueWork(
            WORKER_TAG,
            ExistingWorkPolicy.REPLACE,
            workerRequest
        )
    }

    fun cancelScan() {
        workManager.cancelAllWorkByTag(WORKER_TAG)
    }

    private companion object{
        const val WORKER_TAG = "scan_worker_tag"
    }
}
