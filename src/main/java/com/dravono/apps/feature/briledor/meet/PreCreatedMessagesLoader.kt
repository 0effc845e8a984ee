/*
 * Picks one repository lookup from the target's people and exhibitor id, and returns the person
 * ids it gives for the event.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.data.repository.EventPersonIdResolver

class PreCreatedMessagesLoader(private val preCreatedMessagesRepository: EventPersonIdResolver) {
    
    suspend fun loadPreCreatedMessages(meetingRequestTarget: MeetingRequestTarget): List<String> =
        mapToPersonIds(meetingRequestTarget)
    
    private suspend fun mapToPersonIds(target: MeetingRequestTarget): List<String> {
        val personIds = target.people.map { it.personId }
        val eventId = target.eventId
        return when {
            // One person without an exhibitor id, or no people with one, takes a single-id lookup,
            // and no people and no exhibitor id give an empty list; anything else, such as two
            // people or one person plus an exhibitor id, resolves all person ids together.
            personIds.size <= 1 && (target.exhibitorId == null || personIds.isEmpty()) -> when {
                personIds.size == 1 -> preCreatedMessagesRepository.getPersonLinkedIdsForEvent(personIds.single(), eventId)
                target.exhibitorId != null -> preCreatedMessagesRepository.getExhibitorLinkedPersonIds(target.exhibitorId, eventId)
                else -> emptyList()
            }

            else -> preCreatedMessagesRepository.resolveEventPersonIdsForEvent(personIds, eventId)
        }
    }
}
