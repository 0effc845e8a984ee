/*
 * Immutable, ready-to-show values for one booked meeting card; the nullable texts and explanations
 * hold parts that may be absent.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import com.dravono.apps.core.ui.model.meetings.MeetingLocation
import explanations.Explanation
import kotlinx.collections.immutable.ImmutableList

/**
 * Equality, hashCode and copy cover only the ten constructor values, because id is a computed
 * getter outside the constructor.
 */
data class ParticipantBookedMeeting(
    val meetingId: String,
    val eventId: String,
    val participantsText: String?,
    val meetingDateAndTime: String,
    val location: MeetingLocation,
    val joinButtonState: JoinButtonState,
    val status: UserStatus,
    val hasUserAgendaConflicts: Boolean,
    val expirationDateText: String?,
    val explanations: ImmutableList<Explanation>?,
) {
    /** The exhibitor page's name of the meeting's id. */
    val id: String get() = meetingId
}
