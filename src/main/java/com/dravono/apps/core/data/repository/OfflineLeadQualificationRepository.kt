/*
 * Reads and writes offline lead scans in a local database, keyed by a Long scan id, and runs each
 * database call on ioDispatcher. Reads join the scan row with the qualification forms stored for
 * that scan's event, and the two converters turn these into scan data and answers. saveAnswers
 * merges new answers into the stored qualification and writes the whole row back.
 */
package com.dravono.apps.core.data.repository

import app.offline.converter.ExhibitorAnswersMerger
import app.offline.converter.PrisaRioConverter
import app.offline.converter.PrisaRioResultConverter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import app.qualification.OfflineLeadFormsDao
import app.offline.model.BasicQualifiers
import app.offline.model.OfflineQualificationData
import app.offline.model.PrisaRioAnswers
import app.offline.model.PrisaRioData2
import answer.PrisaRioDao

/**
 * An implementation of [PrisaRioRepository] that stores the data of an offline-scan in
 * a local database.
 *
 * @property ioDispatcher The coroutine dispatcher used for I/O or blocking operations.
 */
internal class OfflineLeadQualificationRepository(
    private val prisaRioDao: PrisaRioDao,
    private val offlineLeadQualificationFormsDao: OfflineLeadFormsDao,
    private val dbToOfflineQualificationDataConverter: PrisaRioConverter,
    private val dbToPrisaRioDataConverter: PrisaRioResultConverter,
    private val dbExhibitorMembersWithAnswersCreator: ExhibitorAnswersMerger,
    private val ioDispatcher: CoroutineDispatcher,
) : PrisaRioRepository {

    override suspend fun saveAnswers(
        prisaRioId: Long,
        basicQualifiers: BasicQualifiers,
        answers: PrisaRioAnswers?,
    ) {
        withContext(ioDispatcher) {
            // A missing row makes checkNotNull throw IllegalStateException, so saving needs an
            // existing scan, whereas getScanResult returns null in that case.
            val prisaRio = checkNotNull(prisaRioDao.findById(prisaRioId))

            // Null answers keep the stored qualification unchanged, but note and rating are still
            // overwritten below.
            val qualification = if (answers == null) prisaRio.qualification
            else dbExhibitorMembersWithAnswersCreator
                .mergeAnswers(prisaRio.qualification, answers)

            // The row is written back as a copy of the loaded one, so all other fields keep their
            // stored values. Awaiting the Rx result makes saveAnswers return only after the write
            // finishes.
            prisaRioDao
                .insertSingle(
                    prisaRio.copy(
                        note = basicQualifiers.note,
                        rating = basicQualifiers.rating,
                        qualification = qualification
                    ),
                )
                .await()
        }
    }

    /**
     * Emits null while no row exists for the id. flowOn moves the DAO flow and the mapping,
     * including the forms lookup, onto ioDispatcher.
     */
    override fun observeScan(prisaRioId: Long): Flow<PrisaRioData2?> {
        return prisaRioDao
            .observeById(prisaRioId)
            .map { prisaRio ->
                if (prisaRio == null) return@map null

                val scanData = dbToPrisaRioDataConverter.convert(prisaRio)

                val entity =
                    offlineLeadQualificationFormsDao.findByEventId(prisaRio.eventId)
                val answers = dbToOfflineQualificationDataConverter.convert(prisaRio, entity)

                PrisaRioData2(data = scanData, answers = answers)
            }
            .flowOn(ioDispatcher)
    }

    override suspend fun deleteScan(prisaRioId: Long) {
        withContext(ioDispatcher) { prisaRioDao.deleteById(prisaRioId) }
    }

    override suspend fun getScanResult(prisaRioId: Long): OfflineQualificationData? {
        return withContext(ioDispatcher) {
            // Returns null rather than throwing when the scan does not exist.
            val prisaRio = prisaRioDao.findById(prisaRioId) ?: return@withContext null

            val entity = offlineLeadQualificationFormsDao.findByEventId(prisaRio.eventId)

            dbToOfflineQualificationDataConverter.convert(prisaRio, entity)
        }
    }
}
