/*
 * Sets the current user's attend or decline answer for a meeting and streams the updated meeting
 * model for display, in two forms: a plain booked meeting, and one wrapped with an agenda-conflict
 * flag. A cold flow of load states comes out of updateParticipationStatus, and a small wrapper
 * flow turns each state into a meeting through the matching apply function. Each collection runs
 * the repository call afresh, and the states arrive in a fixed order: Empty first, then Success or
 * Loading. The two creators only rebuild the meeting from server data once the call has succeeded.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleBookedMeetingWithConflictsStatusCreator
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator
import com.dravono.apps.core.ui.model.meetings.JoinButtonState2
import app.meeting.MeetingDataWithAgendaConflictStatus as MyParticipationLoadOutput
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeeting as Meeting2
import appstate.StateManager
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The public attend and decline methods only choose the participation flag and the meeting form.
 * All the state handling is shared through the private helpers below.
 */
class ScheduleBookedMeetingUseCase(
    private val meetingRepository: MeetingsRepository,
    private val stateManager: StateManager,
    private val scheduleMeetingCreator: ScheduleMeetingCreator,
    private val scheduleBookedMeetingWithConflictsStatusCreator: ScheduleBookedMeetingWithConflictsStatusCreator
) {

    /**
     * Turns one load state into the meeting to show. Empty marks the selection as loading, Loading
     * returns the given meeting untouched, and Success rebuilds the meeting from the repository
     * result.
     */
    private suspend fun applyParticipationState(meeting: Meeting2, state: MeetingLoadState, includeAttendanceFeedback: Boolean) =
        when (state) {
            MeetingLoadState.Empty ->
                inProgressParticipation(meeting)
            // Loading is only emitted by the catch in updateParticipationStatus, after a failed
            // call. So a failure ends with the caller's original meeting being emitted again.
            MeetingLoadState.Loading ->
                meeting
            is MeetingLoadState.Success ->
                finishedParticipation(state.data, includeAttendanceFeedback)
        }

    /**
     * Same mapping as applyParticipationState, for the form that also carries the agenda-conflict
     * flag.
     */
    private suspend fun applyBookedParticipationState(meeting: ScheduleBookedMeetingWithConflictStatus, state: MeetingLoadState, includeAttendanceFeedback: Boolean) =
        when (state) {
            MeetingLoadState.Empty ->
                inProgressBookedParticipation(meeting)
            MeetingLoadState.Loading ->
                meeting
            is MeetingLoadState.Success ->
                finishedBookedParticipation(state.data, includeAttendanceFeedback)
        }


    /**
     * The data-class copy keeps every other field, so only the action section shows the pending
     * state.
     */
    private fun inProgressParticipation(meeting: Meeting2): Meeting2 {
        return meeting.copy(
            myParticipantStatusActionSection = JoinButtonState2.SelectionLoading
        )
    }

    /**
     * The loading state sits on the inner meeting, so both levels must be copied. The outer
     * conflict status is carried over unchanged.
     */
    private fun inProgressBookedParticipation(meeting: ScheduleBookedMeetingWithConflictStatus): ScheduleBookedMeetingWithConflictStatus {
        return meeting.copy(
            scheduleBookedMeeting = meeting.scheduleBookedMeeting.copy(
                myParticipantStatusActionSection = JoinButtonState2.SelectionLoading
            )
        )
    }


    /**
     * Ignores the meeting the caller passed in and builds a new one only from the repository
     * result, keyed by that result's eventId.
     */
    private suspend fun finishedParticipation(output: MyParticipationLoadOutput, includeAttendanceFeedback: Boolean): Meeting2 {
        return scheduleMeetingCreator
            .createBookedMeeting(
                output.meetingData.eventId,
                output.meetingData,
                includeAttendanceFeedback
            )
    }

    /**
     * Like finishedParticipation, but also passes the server's hasUserAgendaConflicts value to the
     * creator.
     */
    private suspend fun finishedBookedParticipation(output: MyParticipationLoadOutput, includeAttendanceFeedback: Boolean): ScheduleBookedMeetingWithConflictStatus {
        return scheduleBookedMeetingWithConflictsStatusCreator.createBookedMeetingWithConflictStatus(
            output.meetingData.eventId,
            output.meetingData,
            output.hasUserAgendaConflicts,
            includeAttendanceFeedback
        )
    }


    /**
     * Example of an authenticated attend that succeeds: Empty, then Success(result), so the caller
     * sees the meeting with SelectionLoading and then the rebuilt meeting. If setParticipation
     * throws, the sequence is Empty then Loading.
     */
    private fun updateParticipationStatus(participantId: String, isGoing: Boolean): Flow<MeetingLoadState> {
        return if (stateManager.isAuthenticated()) {
            flow {
                // Emitted before the suspending repository call, so the pending state reaches the
                // screen while the request is still running.
                emit(MeetingLoadState.Empty)
                emit(
                    MeetingLoadState.Success(
                        meetingRepository.setParticipation(participantId, isGoing)
                    )
                )
            }.catch {
                // A failed update leaves the meeting unchanged; the error itself is dropped.
                emit(MeetingLoadState.Loading)
            }
        } else {
            // No repository call is made here. The exception reaches whoever collects the flow,
            // because the catch operator is only attached to the authenticated branch.
            flow { throw UnknownHostException() }
        }
    }


    /**
     * Wraps the state flow so that each state becomes a Meeting2. Because catch sits upstream of
     * this wrapper, an exception thrown while mapping or by the downstream collector is not turned
     * into Loading.
     */
    private fun participationFlow(participantId: String, meeting: Meeting2, isGoing: Boolean, includeAttendanceFeedback: Boolean) =
        updateParticipationStatus(participantId, isGoing)
            .run {
                ParticipationStatusFlow(
                    upstream = this,
                    useCase = this@ScheduleBookedMeetingUseCase,
                    meeting = meeting,
                    includeAttendanceFeedback = includeAttendanceFeedback
                )
            }

    /**
     * Booked counterpart of participationFlow, with the same ordering and exception behaviour.
     */
    private fun bookedParticipationFlow(participantId: String, meeting: ScheduleBookedMeetingWithConflictStatus, isGoing: Boolean, includeAttendanceFeedback: Boolean) =
        updateParticipationStatus(participantId, isGoing)
            .run {
                BookedParticipationStatusFlow(
                    upstream = this,
                    useCase = this@ScheduleBookedMeetingUseCase,
                    meeting = meeting,
                    includeAttendanceFeedback = includeAttendanceFeedback
                )
            }


    /**
     * Passes isGoing = true. Nothing is sent until the returned flow is collected.
     */
    fun attendMeeting(participantId: String, meeting: Meeting2, includeAttendanceFeedback: Boolean): Flow<Meeting2> {
        return participationFlow(participantId, meeting, true, includeAttendanceFeedback)
    }

    fun attendBookedMeeting(participantId: String, meeting: ScheduleBookedMeetingWithConflictStatus, includeAttendanceFeedback: Boolean): Flow<ScheduleBookedMeetingWithConflictStatus> {
        return bookedParticipationFlow(participantId, meeting, true, includeAttendanceFeedback)
    }

    /**
     * Same pipeline as attendMeeting with isGoing = false.
     */
    fun declineMeeting(participantId: String, meeting: Meeting2, includeAttendanceFeedback: Boolean): Flow<Meeting2> {
        return participationFlow(participantId, meeting, false, includeAttendanceFeedback)
    }

    fun declineBookedMeeting(participantId: String, meeting: ScheduleBookedMeetingWithConflictStatus, includeAttendanceFeedback: Boolean): Flow<ScheduleBookedMeetingWithConflictStatus> {
        return bookedParticipationFlow(participantId, meeting, false, includeAttendanceFeedback)
    }


    // region Flow Implementations

    class ParticipationStatusFlow(
        private val upstream: Flow<MeetingLoadState>,
        private val useCase: ScheduleBookedMeetingUseCase,
        private val meeting: Meeting2,
        private val includeAttendanceFeedback: Boolean
    ) : Flow<Meeting2> {

        /**
         * Each call to collect starts the upstream again, so collecting the same flow twice sends
         * setParticipation twice.
         */
        override suspend fun collect(collector: FlowCollector<Meeting2>) {
            upstream.collect(
                ParticipationStatusCollector(
                    downstream = collector,
                    useCase = useCase,
                    meeting = meeting,
                    includeAttendanceFeedback = includeAttendanceFeedback
                )
            )
        }


        class ParticipationStatusCollector(
            private val downstream: FlowCollector<Meeting2>,
            private val useCase: ScheduleBookedMeetingUseCase,
            private val meeting: Meeting2,
            private val includeAttendanceFeedback: Boolean
        ) : FlowCollector<MeetingLoadState> {

            /**
             * Maps the states one by one in upstream order and waits for the downstream emit
             * before the next state is handled.
             */
            override suspend fun emit(value: MeetingLoadState) {
                downstream.emit(
                    useCase.applyParticipationState(meeting, value, includeAttendanceFeedback)
                )
            }
        }
    }


    /**
     * Same wrapper as ParticipationStatusFlow, producing the conflict-status form.
     */
    class BookedParticipationStatusFlow(
        private val upstream: Flow<MeetingLoadState>,
        private val useCase: ScheduleBookedMeetingUseCase,
        private val meeting: ScheduleBookedMeetingWithConflictStatus,
        private val includeAttendanceFeedback: Boolean
    ) : Flow<ScheduleBookedMeetingWithConflictStatus> {

        /**
         * Like ParticipationStatusFlow.collect, every collection re-runs the repository call.
         */
        override suspend fun collect(collector: FlowCollector<ScheduleBookedMeetingWithConflictStatus>) {
            upstream.collect(
                BookedParticipationStatusCollector(
                    downstream = collector,
                    useCase = useCase,
                    meeting = meeting,
                    includeAttendanceFeedback = includeAttendanceFeedback
                )
            )
        }


        class BookedParticipationStatusCollector(
            private val downstream: FlowCollector<ScheduleBookedMeetingWithConflictStatus>,
            private val useCase: ScheduleBookedMeetingUseCase,
            private val meeting: ScheduleBookedMeetingWithConflictStatus,
            private val includeAttendanceFeedback: Boolean
        ) : FlowCollector<MeetingLoadState> {

            /**
             * Each state goes through applyBookedParticipationState, so a failure re-emits the
             * meeting object that was passed in.
             */
            override suspend fun emit(value: MeetingLoadState) {
                downstream.emit(
                    useCase.applyBookedParticipationState(meeting, value, includeAttendanceFeedback)
                )
            }
        }
    }

    // endregion
}
