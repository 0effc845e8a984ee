/*
 * Wraps the repository's participation call in cold flows that move a booked meeting's UI state
 * through accepting or declining. Each flow emits the meeting with a loading join button, awaits
 * setParticipation, then emits a copy with the button hidden, status Idle and the returned
 * conflict flag. If setParticipation throws, catch re-emits the unchanged meeting and rethrows, so
 * collectors fall back to the original state before seeing the error.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.ui.model.meetings.JoinButtonState
import appstate.StateManager
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ParticipantBookedMeetingUseCase(
    private val meetingRepository: MeetingsRepository,
    private val stateManager: StateManager
) {

    fun acceptMeeting(
        participantId: String,
        meeting: ParticipantBookedMeeting
    ): Flow<ParticipantBookedMeeting> {

        // Connectivity is checked when the method is called, not on collection; offline returns a
        // flow that only throws UnknownHostException, outside the catch below, so nothing is
        // emitted.
        if (!stateManager.isOnline()) return flow { throw UnknownHostException() }

        return flow {


            emit(
                meeting.copy(
                    joinButtonState = JoinButtonState.SelectionLoading
                )
            )

            val result = meetingRepository.setParticipation(participantId, true)


            // Success hides the join button, clears the action section (Idle) and copies the conflict flag.
            emit(
                meeting.copy(
                    joinButtonState = JoinButtonState.Hide,
                    hasUserAgendaConflicts = result.hasUserAgendaConflicts,
                    status = MeetingActionState.Idle
                )
            )

        }.catch {
            // Restore the original meeting before propagating the failure
            emit(meeting)
            throw it
        }

    }

    fun declineMeeting(
        participantId: String,
        meeting: ParticipantBookedMeeting
    ): Flow<ParticipantBookedMeeting> {

        if (!stateManager.isOnline()) return flow { throw UnknownHostException() }

        return flow {

            emit(
                meeting.copy(
                    joinButtonState = JoinButtonState.SelectionLoading
                )
            )

            // Mirrors acceptMeeting with false, with the same emissions and failure handling.
            val result = meetingRepository.setParticipation(participantId, false)

            emit(
                meeting.copy(
                    joinButtonState = JoinButtonState.Hide,
                    hasUserAgendaConflicts = result.hasUserAgendaConflicts,
                    status = MeetingActionState.Idle
                )
            )

        }.catch {
            // Restore the original meeting before propagating the failure
            emit(meeting)
            throw it
        }

    }
}
