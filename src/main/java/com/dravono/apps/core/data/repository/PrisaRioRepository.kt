package com.dravono.apps.core.data.repository

import kotlinx.coroutines.flow.Flow
import app.offline.model.BasicQualifiers
import app.offline.model.OfflineQualificationData
import app.offline.model.PrisaRioAnswers
import app.offline.model.PrisaRioData2

/**
 * Repository for offline scan answer operations.
 */
interface PrisaRioRepository {

    /**
     * Saves the qualifiers and answers of a scan.
     *
     * @param prisaRioId The ID of the scan
     * @param basicQualifiers Basic qualifiers of the scan
     * @param answers Answers of the scan
     */
    suspend fun saveAnswers(
        prisaRioId: Long,
        basicQualifiers: BasicQualifiers,
        answers: PrisaRioAnswers?,
    )

    /**
     * Observes a scan.
     *
     * @param prisaRioId The scan ID to observe
     * @return Flow emitting PrisaRioData2 domain model
     */
    fun observeScan(
        prisaRioId: Long
    ): Flow<PrisaRioData2?>

    /**
     * Deletes an offline scan.
     *
     * @param prisaRioId The scan to delete
     */
    suspend fun deleteScan(prisaRioId: Long)

    /**
     * Gets the scan result.
     *
     * @param prisaRioId The scan to get result for
     * @return Offline qualification data
     */
    suspend fun getScanResult(prisaRioId: Long): OfflineQualificationData?
}
