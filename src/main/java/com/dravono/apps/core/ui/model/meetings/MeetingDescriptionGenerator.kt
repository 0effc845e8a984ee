/*
 * Builds a short text describing a meeting's participants. A two-participant meeting reads as
 * one-to-one. Otherwise the text is a participant count, which counts only the others when the
 * current user, as either a person or an exhibitor, is found among the participants.
 */
package com.dravono.apps.core.ui.model.meetings

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import java.util.Locale
import app.meeting.MeetingData
import app.meeting.MeetingParticipant2

class MeetingDescriptionGenerator(
    private val stringResourceProvider: ResourceProvider
) {
    private companion object Defaults

    fun buildDescription(meeting: MeetingData): String {
        val currentUser = meeting.userParticipant
        // Exactly two participants is checked before any user lookup. The result is "1:1 "
        // followed by the label lowercased with Locale.ROOT, so the text does not depend on the
        // device language.
        return if (meeting.meetingParticipants.size == 2) {
            val meeting = stringResourceProvider.getString(ResourceIds.MEETING_LABEL)
                .lowercase(Locale.ROOT)
            "1:1 $meeting"
        } else if (currentUser == null) {
            return stringResourceProvider.getStringWithArgs(
                ResourceIds.PARTICIPANTS_COUNT,
                meeting.meetingParticipants.size
            )
        } else {
            val currentAsParticipant: MeetingParticipant2? = when (currentUser) {
                is MeetingParticipant2.Exhibitor -> {
                    meeting.findExhibitorParticipant(
                        exhibitorId = currentUser.exhibitorData.id
                    )
                }
                is MeetingParticipant2.User -> {
                    meeting.findPersonParticipant(
                        personId = currentUser.personData.personId
                    )
                }
            }
            // A hit means the current user is one of the participants, so the count drops by one:
            // five participants give four. If the lookup misses, everyone is counted.
            if (currentAsParticipant != null) {
                stringResourceProvider.getStringWithArgs(
                    ResourceIds.OTHER_PARTICIPANTS_COUNT,
                    meeting.meetingParticipants.size - 1
                )
            } else {
                stringResourceProvider.getStringWithArgs(
                    ResourceIds.PARTICIPANTS_COUNT,
                    meeting.meetingParticipants.size
                )
            }
        }
    }
}
