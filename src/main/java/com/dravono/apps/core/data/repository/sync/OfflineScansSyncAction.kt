/*
 * Uploads the stored offline scans that still need syncing, handing each one to ScanSyncAction.
 * The task first checks the pause guard and then loads the scans. It builds one Completable per
 * qualifying scan and runs them in fixed-size parallel chunks on the IO scheduler. Any failure,
 * including an inactive guard, fails the whole task and is logged.
 */
package com.dravono.apps.core.data.repository.sync

import answer.PrisaRio
import com.dravono.apps.core.data.UtilityRepository
import com.dravono.apps.core.data.model.event.qualification.offline.SyncPauseGuard
import com.dravono.apps.core.data.repository.SyncTaskProvider
import app.schedulers.SchedulerProvider
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class OfflineScansSyncAction(
    private val utilsRepository: UtilityRepository,
    private val schedulerProvider: SchedulerProvider,
    private val singlePrisaRioAction: ScanSyncAction,
    private val offlineScansSynchronizationGuard: SyncPauseGuard
) : SyncTaskProvider {

    override fun getSyncTask(): Completable {
        // fromAction runs the guard check at subscription, so an inactive guard throws
        // IllegalStateException before any scan is read.
        return Completable.fromAction { checkSyncGuard() }
            .andThen(utilsRepository.getScans())
            .observeOn(schedulerProvider.io())
            .flatMapCompletable(::createScanSyncs)
            .doOnError { Timber.e(it, "Error syncing offline scans") }
    }

    private fun checkSyncGuard() {
        check(offlineScansSynchronizationGuard.isActive()) { "Check failed." }
    }

    // Scans of one chunk are synced in parallel, the chunks one after another
    private fun createScanSyncs(offlineScans: List<PrisaRio>): Completable {
        return offlineScans
            .mapNotNull(::buildScanSync)
            .chunked(concurrency).map { 
                Completable.merge(it) }
            .let(Completable::concat)
            .subscribeOn(schedulerProvider.io())
    }

    private fun buildScanSync(
        scan: PrisaRio
    ): Completable? {
        return if (shouldSyncScan(scan)) {
            singlePrisaRioAction.syncScan(scan)
        } else {
            null
        }
    }

    /**
     * Only scans that are both synchronized and carry an error code are skipped.
     */
    private fun shouldSyncScan(scan: PrisaRio) = !scan.isSynchronized || scan.errorCode == null

    private companion object {
        /**
         * With 15 scans this gives chunks of 7, 7 and 1; an empty list concats to an immediate
         * completion.
         */
        const val concurrency = 7
    }
}
