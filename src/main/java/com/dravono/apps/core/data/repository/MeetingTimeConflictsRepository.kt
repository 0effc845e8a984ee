package com.dravono.apps.core.data.repository

import app.meeting.MeetingTimeConflict
import app.meeting.ParticipantConflictsMapper
import com.dravono.apps.core.data.graphql.core.MeetingApiClient
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class MeetingTimeConflictsRepository(
    private val coreMeetingApiClient: MeetingApiClient,
    private val converter: ParticipantConflictsMapper,
) : SlotParticipantRepository {

    /**
     * Get all participants that have conflicts for a given slot.
     * Duplicate IDs are dropped and the rest is queried in parallel chunks of 100.
     *
     * @param slotId the ID of the slot to check.
     * @param participantIds the full list of participant IDs.
     * @return one list of participants with conflicts if any.
     */
    override suspend fun getSlotParticipants(slotId: String, participantIds: List<String>): List<MeetingTimeConflict> {
        val uniqueParticipantIds = participantIds.distinct()
        // An empty list returns here without any API call.
        if (uniqueParticipantIds.isEmpty()) return emptyList()

        // coroutineScope cancels the other chunk requests and rethrows if any one fails, so
        // callers get every result or an exception. awaitAll keeps chunk order. For example, 250
        // unique IDs give calls of 100, 100 and 50.
        return coroutineScope {
            // Each query gets at most 100 IDs; the chunks run concurrently.
            uniqueParticipantIds.chunked(100)
                .map { chunk ->
                    async {
                        fetchSingleChunkOfConflicts(slotId, chunk)
                    }
                }
                .awaitAll()
                .flatten()
        }
    }

    private suspend fun fetchSingleChunkOfConflicts(
        slotId: String,
        participantIds: List<String>
    ): List<MeetingTimeConflict> {
        val data = coreMeetingApiClient.getParticipantAgendaConflicts(
            slotId,
            participantIds
        )
        return converter.toParticipantConflicts(data)
    }
}
