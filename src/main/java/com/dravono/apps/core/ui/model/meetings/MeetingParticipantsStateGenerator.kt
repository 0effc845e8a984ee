/*
 * Turns a meeting's participant details into the participant display state, using only the other
 * participants. Zero or one participant gets a dedicated state. Two or more get every photo URL
 * plus at most two names, with the organizer flagged by matching its id, and a counter for the
 * rest.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meeting.MeetingParticipant2
import app.meeting.MeetingParticipantDetails

class MeetingParticipantsStateGenerator {
    fun createParticipantsState(participants: MeetingParticipantDetails): MeetingParticipantsState {
        val otherParticipants = participants.otherParticipants
        return when (otherParticipants.size) {
            0 -> MeetingParticipantsState.NoParticipants
            1 -> buildSingleParticipant(otherParticipants.first())
            else -> {
                val participantOrganizerId = participants.organizer?.id
                buildMultipleParticipants(
                    participants = otherParticipants,
                    participantOrganizerId = participantOrganizerId
                )
            }
        }
    }

    private fun buildSingleParticipant(meetingParticipant: MeetingParticipant2): MeetingParticipantsState {
        return when (meetingParticipant) {
            is MeetingParticipant2.Exhibitor -> {
                MeetingParticipantsState.SingleExhibitor(meetingParticipant.exhibitorData)
            }
            is MeetingParticipant2.User -> {
                MeetingParticipantsState.SingleUser(meetingParticipant.personData)
            }
        }
    }

    private fun buildMultipleParticipants(
        participants: List<MeetingParticipant2>,
        participantOrganizerId: String?,
    ): MeetingParticipantsState.MultipleParticipants {
        // Builds one URL per participant, not capped at two like the names. A missing logo or
        // image becomes an empty string, so list positions still line up with the participants.
        val photoUrls = participants.map { participant ->
            when (participant) {
                is MeetingParticipant2.Exhibitor -> participant.exhibitorData.logoUrl.orEmpty()
                is MeetingParticipant2.User -> participant.personData.imageUrl.orEmpty()
            }
        }
        val names = participants.map { participant ->
            val isOrganizer = participant.id == participantOrganizerId
            ParticipantName(name = participant.name, organizer = isOrganizer)
        }.take(2)
        // Counts the names not shown. Five participants give 3 and a visible counter; two
        // participants give 0 and the counter is hidden.
        val remainingNamesCount = participants.size - 2
        return MeetingParticipantsState.MultipleParticipants(
            photoUrls = photoUrls,
            names = ParticipantNames(
                visibleNames = names,
                remainingNamesState = if (remainingNamesCount > 0) {
                    MeetingVisibility.Visible(remainingNamesCount)
                } else {
                    MeetingVisibility.Hidden
                }
            )
        )
    }

    private companion object Defaults
}
