package com.dravono.apps.feature.people.person

import com.dravono.apps.core.data.repository.ConnectionFormRepository
import qualifier.QualifierForm
import qualifier.QualifierFormsWithOwnAnswers

/**
 * Caches the qualifier answers fetched via [ConnectionFormRepository.fetchConnectionStatus]
 * for the most recently requested (eventId, connectionId) pair.
 */
class QualificationCachedRepository(
    private val leadQualificationRepository: ConnectionFormRepository,
) {
    /**
     * Holds one entry only, so a request for a different pair replaces the previous answers.
     */
    private var cachedEntry: CachedAnswers? = null

    fun clearCache() {
        cachedEntry = null
    }

    fun getCachedQualifiers(): List<QualifierForm<*>>? {
        return cachedEntry?.forms?.dataResult?.data
    }

    /**
     * Returns the cached [QualifierFormsWithOwnAnswers] for the given [eventId] and
     * [connectionId], or fetches them via [ConnectionFormRepository.fetchConnectionStatus] if not yet in cache.
     */
    suspend fun getFromCacheOrFetchQualifiersAnswers(eventId: String, connectionId: String): QualifierFormsWithOwnAnswers {
        val key = AnswersKey(eventId, connectionId)
        // Cached forms are returned only on an exact (eventId, connectionId) match.
        cachedEntry?.let { if (it.key == key) return it.forms }

        val forms = leadQualificationRepository.fetchConnectionStatus(eventId, connectionId)
        // If the fetch throws, this line is never reached and the previous entry stays cached.
        cachedEntry = CachedAnswers(key, forms)
        return forms
    }
}
