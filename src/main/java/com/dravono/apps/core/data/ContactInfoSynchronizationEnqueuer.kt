/*
 * Schedules one run of ContactInfoWorker through WorkManager, held back until the device has a
 * connected network.
 */
package com.dravono.apps.core.data

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dravono.apps.core.data.worker.ContactInfoWorker

class ContactInfoSynchronizationEnqueuer(
    private val workManager: WorkManager,
) {
    fun enqueueContactInfoWork() {
        val contactInfoWorkConstraints: Constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val contactInfoRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(ContactInfoWorker::class.java)
                .setConstraints(contactInfoWorkConstraints)
                .build()

        // Each call enqueues a new unnamed request, so repeated calls can queue several runs.
        workManager.enqueue(contactInfoRequest)
    }
}
