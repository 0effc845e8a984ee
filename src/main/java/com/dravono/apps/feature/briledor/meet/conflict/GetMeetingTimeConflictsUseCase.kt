/*
 * Finds scheduling conflicts for a slot. It collects the target ids from the meeting request and
 * resolves the current user's event person id from the event settings. It then asks the slot
 * participant repository about all of these ids in one call. It returns null when there are no
 * targets or when the id can't be obtained.
 */
package com.dravono.apps.feature.briledor.meet.conflict

import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import com.dravono.apps.core.data.repository.SlotParticipantRepository
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import app.meeting.MeetingTimeConflictsResult

import java.util.concurrent.CancellationException

class GetMeetingTimeConflictsUseCase(
    private val personRepository: EventPersonProfileRepository,
    private val repository: SlotParticipantRepository,
) {
    suspend operator fun invoke(
        meetingRequestTarget: MeetingRequestTarget,
        slotId: String,
    ): MeetingTimeConflictsResult? {
        val targetParticipantIds = collectParticipantIds(meetingRequestTarget)
        // With no exhibitor and no people there is nothing to check, so neither repository is
        // called.
        if (targetParticipantIds.isEmpty()) return null

        // Cancellation is propagated; any other failure yields no result
        val eventPersonId = try {
            personRepository.getEventSettings(meetingRequestTarget.eventId).eventPersonId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return null

        // The current user's id goes first, and distinct drops any repeat of it or of a target id,
        // so each id is queried once.
        return MeetingTimeConflictsResult(
            currentEventPersonId = eventPersonId,
            conflicts = repository.getSlotParticipants(
                slotId = slotId,
                participantIds = (listOf(eventPersonId) + targetParticipantIds).distinct()
            )
        )
    }

    private fun collectParticipantIds(meetingRequestTarget: MeetingRequestTarget): List<String> = buildList {
        addAll(listOfNotNull(meetingRequestTarget.exhibitorId))
        addAll(meetingRequestTarget.people.map { it.personId })
    }
}
