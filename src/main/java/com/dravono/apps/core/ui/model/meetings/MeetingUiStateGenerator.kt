/*
 * Assembles the meeting screen state from three generators. The base state and join-button state
 * come from the meeting itself, and the participants state comes from the participant details. The
 * calls run one after another inside the suspending function, base state first.
 */
package com.dravono.apps.core.ui.model.meetings

import app.meeting.MeetingData
import app.meeting.MeetingParticipantDetails

class MeetingUiStateGenerator(
    private val baseStateGenerator: BaseMeetingUiStateGenerator,
    private val participantsStateGenerator: MeetingParticipantsStateGenerator,
    private val joinButtonStateGenerator: JoinButtonStateGenerator,
) {
    suspend fun createUiState(
        meeting: MeetingData,
        participants: MeetingParticipantDetails,
    ): MeetingScreenState {
        val baseState = baseStateGenerator.generate(meeting)
        val participantsState = participantsStateGenerator.createParticipantsState(participants)
        val showJoin = joinButtonStateGenerator.generate(meeting)
        return MeetingScreenState(
            baseState = baseState,
            participantsState = participantsState,
            joinButtonState = showJoin
        )
    }
}
