/*
 * Routes data access to two databases: scans and recent code entries go to the non-purgeable
 * database, and contacts go to the app database. Scan and recent code calls return RxJava types,
 * while most contact calls are suspend functions, with allContacts as a Maybe. Only createScan
 * stamps a time from dateProvider. The two clearing calls each reach just one database.
 */
package com.dravono.apps.core.data.db

import answer.PrisaRio
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import app.contact.ContactInfo
import app.contact.RecentCodeScan
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class DatabaseFacade(
	private val dateProvider: DateProvider,
	private val nonPurgeableDb: NonPurgeableDatabase,
	private val appDatabase: AppDatabase
) {
	/**
	 * Each read of allScans or allUsers asks the DAO again for a new Single; nothing is cached
	 * here.
	 */
	val allScans: Single<List<PrisaRio>>
		get() = nonPurgeableDb.prisaRioDao().getAll()
	val allUsers: Single<List<RecentCodeScan>>
		get() = nonPurgeableDb.recentCodeScanDao().getAll()

	suspend fun getConnectionById(connectionId: String): ContactInfo? {
		return appDatabase.getContactDao().getById(connectionId)
	}

	suspend fun insertContact(info: ContactInfo) {
		appDatabase.getContactDao().insert(info)
	}

	suspend fun deleteContact(info: ContactInfo) {
		appDatabase.getContactDao().delete(info)
	}

	suspend fun deleteAllSilentlyAndIgnoringErrors() {
		// Clears only the app database; scans and recent codes survive. Any Throwable from clear
		// is swallowed, so if it fails partway some tables may already be empty.
		try {
			appDatabase.clear()
		} catch (ignored: Throwable) {
		}
	}

	val allContacts: Maybe<List<ContactInfo>>
		get() = appDatabase.getContactDao().getAll()

	// --------- Offline Scans ---------
	fun observeScans(): Flowable<List<PrisaRio>> {
		return nonPurgeableDb.prisaRioDao().observeAll()
	}

	/**
	 * Empty content is rejected before any insert; the exception goes to Single.error instead of being
	 * thrown.
	 */
	fun createScan(content: String, eventId: String): Single<PrisaRio> = if (content.isEmpty()) {
		Single.error(IllegalArgumentException("Empty content!"))
	} else {
		// The timestamp is taken now, when the scan is built, and the last two fields start as
		// null.
		val prisaRio = PrisaRio(0L, content, dateProvider.now(), eventId, null, null)

		// The inserted row id becomes the scan's id.
		insertScan(prisaRio).map { prisaRio.copy(id = it) }
	}

	fun insertScan(scan: PrisaRio) = nonPurgeableDb.prisaRioDao().insertSingle(scan)
	fun removeScan(scan: PrisaRio) = nonPurgeableDb.prisaRioDao().deleteCompletable(scan)

	// --------- Recent Codes ---------
	fun insertUser(user: RecentCodeScan) = nonPurgeableDb.recentCodeScanDao().insert(user)

	/**
	 * Deletes only recent code entries; scans in the same database are kept.
	 */
	fun clearNonPurgeable() = nonPurgeableDb.recentCodeScanDao().deleteAll()
}
