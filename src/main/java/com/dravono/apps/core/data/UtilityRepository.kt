/*
 * Wraps a DatabaseFacade for scan records. Most methods return a single facade member unchanged as
 * a Completable, Single or Flowable, while saveQrCode awaits the facade's creation call on the IO
 * dispatcher. It also acts as a BadgeCountProvider by counting the scans in the observed list.
 */
package com.dravono.apps.core.data

import answer.PrisaRio
import app.contact.RecentCodeScan
import com.dravono.apps.core.data.db.DatabaseFacade
import com.dravono.apps.core.data.repository.BadgeCountProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class UtilityRepository(
    private val db: DatabaseFacade,
    private val ioDispatcher: CoroutineDispatcher
) : BadgeCountProvider {

    fun saveScan(scan: PrisaRio): Completable {
        return db.removeScan(scan)
    }

    fun clearScans(): Completable {
        return db.clearNonPurgeable()
    }

    fun getScans(): Single<List<PrisaRio>> {
        return db.allScans
    }

    fun getCodeScans(): Single<List<RecentCodeScan>> {
        return db.allUsers
    }

    fun getScansFlow(): Flowable<List<PrisaRio>> {
        return db.observeScans()
    }

    /**
     * create a scan for the event id from the raw QR code content
     * @param content
     * @param eventId
     * @return [PrisaRio]
     */
    suspend fun saveQrCode(content: String, eventId: String): PrisaRio {
        // withContext runs the await on ioDispatcher; the call resumes with the created PrisaRio,
        // or throws if the Single fails.
        return withContext(ioDispatcher) {
            db.createScan(content, eventId).await()
        }
    }

    fun countCodeScans(codeScan: RecentCodeScan): Single<Long> {
        return db.insertUser(codeScan)
    }

    fun countScans(scan: PrisaRio): Single<Long> {
        return db.insertScan(scan)
    }

    /**
     * Each emitted scan list becomes its size, e.g. a list of 4 scans emits 4; toObservable adapts
     * the Flowable to the Observable the interface requires.
     */
    override fun observeCount(): Observable<Int> {
        return getScansFlow().map { it.size }.toObservable()
    }
}
