/*
 * Syncs a single offline scan by replaying it against the badge-scan API, mapping the response to
 * a success or error state and recording the outcome locally. On success the qualification forms
 * are sent, the code scan is counted and the scan is saved. On an error state the scan is stored
 * as invalid but synchronized. A GraphQL server exception marks the scan invalid and is then
 * rethrown, so the caller still sees the failure.
 */
package com.dravono.apps.core.data.repository.sync

import answer.PrisaRio
import app.scan.result.ScanResultMapper
import app.scan.result.ScanResultState
import com.dravono.apps.core.data.UtilityRepository
import com.dravono.apps.core.data.repository.BadgeScanRepository
import com.dravono.apps.core.graphql.GraphQlServerException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class ScanSyncAction(
    private val userRepository: BadgeScanRepository,
    private val utilsRepository: UtilityRepository,
    private val scanSyncActionResolver: ScanResultMapper,
    private val qualificationFormsSyncAction: QualificationFormsSyncAction
) {
    /**
     * Successful results send the forms first, then count the code scan, and save the scan only
     * after that count emits. Error results store a copy marked invalid and synchronized with the
     * server's error code, and the value countScans emits is discarded.
     */
    private fun dispatchAction(scan: PrisaRio, action: ScanResultState): Completable {
        return when (action) {
            is ScanResultState.Successful ->
                qualificationFormsSyncAction.sendQualificationForms(action.connectionIdForQualification, scan.qualification)
                    .andThen(utilsRepository.countCodeScans(action.recentCodeScan))
                    .flatMapCompletable { utilsRepository.saveScan(scan) }

            is ScanResultState.Error -> utilsRepository
                // An error sync is considered "synchronized" anyway
                .countScans(scan.copy(isValid = false, isSynchronized = true, errorCode = action.errorCode))
                .ignoreElement()
        }
    }
    /**
     * @param scan offline scan object
     *
     * This Completable completes only
     * if scan is synchronized
     * (successfully or not).
     */
    fun syncScan(scan: PrisaRio): Completable {
        // The server call runs first; mapResult then turns its credential into Successful or Error
        // using the scan's event id, and dispatchAction records that state.
        return with(scan) {
            // On a GraphQlServerException the scan is stored invalid with isSynchronized
            // unchanged, unlike the Error state path, and the exception is still rethrown; other
            // errors propagate with nothing written.
            userRepository.scanBadge(
                content = content,
                eventId = eventId,
                note = note,
                rating = rating,
            )
        }
            // The call emits on the main thread (ApolloUtils' rxSingle runs on Dispatchers.Main);
            // the Room writes below must not run there.
            .observeOn(Schedulers.io())
            .map { credential -> scanSyncActionResolver.mapResult(credential, scan.eventId) }
            .flatMapCompletable { dispatchAction(scan, it) }
            .onErrorResumeNext { throwable ->
                when (throwable) {
                    // Mark the scan as invalid
                    is GraphQlServerException ->
                        utilsRepository
                            .countScans(scan.copy(isValid = false))
                            .ignoreElement()
                            .andThen(Completable.error(throwable))

                    else -> Completable.error(throwable)
                }
            }
    }
}
