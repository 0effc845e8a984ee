/*
 * Steps a bottom sheet through a list of attendance feedback requests one at a time and sends each
 * answer to the meetings repository. setRequests starts a new session and shows the first request.
 * submitFeedback shows the chosen answer and marks Loading, then either advances at once or waits
 * for the repository result, depending on the submission mode. Sheet contents and submit outcomes
 * go out on two separate state flows. A session counter drops results that arrive after a newer
 * list was set.
 */
package com.dravono.apps.feature.valrenex.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import feedback.JoinOutcome
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.ui.ErrorMessageProvider
import com.dravono.apps.feature.valrenex.bottomsheet.FeedbackProgress
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.meeting.MeetingDataWithAgendaConflictStatus
import valrenex.FeedbackConverter

class MeetingAttendanceFeedbackViewModel @AssistedInject constructor(
    @Assisted private val submissionMode: SubmissionMode,
    private val meetingRepository: MeetingsRepository,
    private val feedbackConverter: FeedbackConverter,
    private val exceptionHandler: ErrorMessageProvider,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(submissionMode: SubmissionMode): MeetingAttendanceFeedbackViewModel
    }

    // Incremented on every setRequests call; async callbacks are ignored if the session has changed.
    private var sessionId = 0

    /**
     * The current list; requestIndex only moves forward and stops at lastIndex, so it stays inside
     * a non-empty list.
     */
    private var requests: List<ValreNexRequest> = emptyList()

    private var requestIndex = 0

    /**
     * Starts dismissed, so nothing shows until setRequests gets a non-empty list.
     */
    private val mutableState = MutableStateFlow<FeedbackSheetState>(FeedbackSheetState.Dismissal.Auto)
    val state = mutableState.asStateFlow()

    /**
     * Being a state flow, the latest outcome stays until consumeEvent or setRequests resets it to
     * Idle.
     */
    private val mutableEvents = MutableStateFlow<SubmitState>(SubmitState.Idle)
    val events = mutableEvents.asStateFlow()

    fun setRequests(requests: List<ValreNexRequest>) {
        sessionId++
        this.requests = requests
        requestIndex = 0
        mutableEvents.value = SubmitState.Idle
        if (this.requests.isEmpty()) {
            mutableState.value = FeedbackSheetState.Dismissal.Auto
            return
        }
        mutableState.value = buildShowRequest()
    }

    // ADVANCE_IMMEDIATELY advances even when the fire-and-forget call fails; the error is still reported.
    fun submitFeedback(feedback: JoinOutcome) {
        // Copied now because onRequestCompleted may increment the field before the coroutine uses
        // the meeting it names.
        val requestIndex = requestIndex
        // Returns only for an empty list (lastIndex is -1), since requestIndex never passes
        // lastIndex otherwise.
        if (requestIndex > requests.lastIndex) return
        val meetingId = requests[requestIndex].meetingId
        // With three requests, index 2 is the last one, so completing it dismisses the sheet
        // instead of advancing.
        val isLastRequest = requestIndex == requests.lastIndex
        val session = sessionId

        mutableState.value = buildShowRequest(selectedFeedback = feedback)
        mutableEvents.value = SubmitState.Loading(meetingId)

        when (submissionMode) {
            SubmissionMode.ADVANCE_IMMEDIATELY -> {
                // Advances before the call starts, so the next request shows at once; on the last
                // request this replaces Loading with AllRequestsHandled, which the later Success
                // or Failed then replaces.
                onRequestCompleted(isLastRequest)
                launchFeedbackApiCall(meetingId, feedback, session, advanceOnSuccess = false)
            }

            SubmissionMode.ADVANCE_AFTER_RESPONSE -> {
                // Stay in the Loading state; only advance on success, keep the sheet open on error.
                launchFeedbackApiCall(meetingId, feedback, session, advanceOnSuccess = true, isLastRequest = isLastRequest)
            }
        }
    }

    /**
     * Either dismisses the sheet and reports AllRequestsHandled, or moves to the next request and
     * shows it without a selection, so its stored answer appears.
     */
    private fun onRequestCompleted(isLastRequest: Boolean) {
        if (isLastRequest) {
            mutableState.value = FeedbackSheetState.Dismissal.Auto
            mutableEvents.value = SubmitState.AllRequestsHandled
        } else {
            requestIndex++
            mutableState.value = buildShowRequest()
        }
    }

    private fun buildShowRequest(selectedFeedback: JoinOutcome? = null): FeedbackSheetState {
        val request = requests[requestIndex]
        // Progress appears only for lists of more than one request: the second of three gives
        // FeedbackProgress(2, 3), counting from one.
        val progress = if (requests.size > 1) {
            FeedbackProgress(requestIndex + 1, requests.size)
        } else {
            null
        }
        return FeedbackSheetState.ShowValreNexRequest(
            participantName = request.participantName,
            participantCompany = request.participantCompany,
            participantImageUrl = request.participantImageUrl,
            formattedMeetingDate = request.formattedMeetingDate,
            currentFeedback = selectedFeedback ?: request.currentFeedback,
            progress = progress,
        )
    }

    private fun launchFeedbackApiCall(
        meetingId: String,
        feedback: JoinOutcome,
        session: Int,
        advanceOnSuccess: Boolean,
        isLastRequest: Boolean = false,
    ) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the call.
        viewModelScope.launch {
            val result: Result<MeetingDataWithAgendaConflictStatus> = try {
                val domainFeedback = feedbackConverter.toDomain(feedback)
                Result.success(meetingRepository.submitFeedback(meetingId, domainFeedback))
            } catch (cancellation: CancellationException) {
                // Cancellation propagates instead of being reported as a failure.
                throw cancellation
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
            // Results from an older session are dropped, so a list set during the call is neither
            // overwritten nor advanced.
            result.onSuccess { data ->
                if (session != sessionId) return@launch
                mutableEvents.value = SubmitState.Success(meetingId, data)
                // In ADVANCE_AFTER_RESPONSE the move to the next request happens here, only after
                // the repository succeeded.
                if (advanceOnSuccess) onRequestCompleted(isLastRequest)
            }.onFailure { throwable ->
                if (session != sessionId) return@launch
                // When the sheet waited for the response, it is rebuilt without the selection, so the
                // sheet falls back to the request's stored answer.
                if (advanceOnSuccess) mutableState.value = buildShowRequest()
                // The message comes from ErrorMessageProvider; in ADVANCE_IMMEDIATELY the sheet
                // already shows the next request or is dismissed.
                mutableEvents.value = SubmitState.Failed(meetingId, exceptionHandler.getErrorMessage(throwable))
            }
        }
    }

    // Marks the current request as dismissed by the user.
    fun dismissCurrentRequest() {
        // getOrNull covers an empty list, where no meeting can be recorded, so Auto is used
        // instead.
        val meetingId = requests.getOrNull(requestIndex)?.meetingId
        mutableState.value = if (meetingId != null) {
            FeedbackSheetState.Dismissal.DismissedByUser(meetingId)
        } else {
            FeedbackSheetState.Dismissal.Auto
        }
    }

    // Resets a user-initiated dismissal.
    fun clearDismissal() {
        // Only a user dismissal is reset; a shown request or Auto stays as it is.
        if (mutableState.value is FeedbackSheetState.Dismissal.DismissedByUser) {
            mutableState.value = FeedbackSheetState.Dismissal.Auto
        }
    }

    /**
     * Clears the last outcome back to Idle without touching the sheet state.
     */
    fun consumeEvent() {
        mutableEvents.value = SubmitState.Idle
    }
}
