/*
 * Presents a paged list of meeting requests: each page comes from the notification repository, and
 * its raw items are converted to MeetingRequest inside a coroutine bridged back to Rx. onStart
 * posts an empty state, then loads the first page and starts watching for obsolete requests and
 * meeting updates. Meeting events that cancel, reschedule or change participation drop the
 * matching requests from the current state. Accept and reject take a meeting id, look up the
 * request's own id in the loaded list and pass it to the base presenter.
 */
package com.dravono.apps.android.ui.notification.request.meeting

import androidx.lifecycle.viewModelScope

import app.meeting.MeetingEvent
import app.notification.requests.NotificationRequestsPresenter

import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequestConverter
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage

import appstate.StateManager

import io.reactivex.rxjava3.core.Observable

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle

class MeetingRequestsViewModel(
    baseDependencies: BaseDependencies,
    notificationRepository: NotificationRepository,
    appStateManager: StateManager,
    private val meetingRequestConverter: MeetingRequestConverter,
    private val meetingRepository: MeetingsRepository,
) : NotificationRequestsPresenter<MeetingRequest, MeetingRequestsViewState>(baseDependencies, notificationRepository, appStateManager) {

    override fun fetchPage(count: Int, cursor: String?): Observable<PageResponse<MeetingRequest>> =
        notificationRepository
            .fetchMeetingRequests(count, cursor)
            .flatMap {
                // rxSingle runs the converter in a coroutine, so conversion may suspend; the
                // converted list is put back into the same response through withItems.
                rxSingle {
                    it.withItems(it.items.map { request ->
                        meetingRequestConverter.from(request)
                    })
                }.toObservable()
            }

    override fun onStart() {
        super.onStart()

        // The empty state goes out before any page is requested, so the screen shows zero counts
        // and no requests until the first page arrives.
        postState(allCount = 0, newCount = 0, isNextPageLoading = false, requests = emptyList())

        loadNextPage()
        observeObsoleteRequests()
        observeMeetingStatusChanges()
    }

    override fun renderState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<MeetingRequest>,
        errorMessage: String?
    ) {
        // A null error message stays null; any other text is wrapped in ErrorMessage for the view.
        postState(
            MeetingRequestsViewState(
                allCount = allCount,
                newCount = newCount,
                isNextPageLoading = isNextPageLoading,
                requests = requests,
                errorMessage = errorMessage?.let { ErrorMessage(message = it) })
        )
    }

    fun clearAll() {
        // The empty state is set directly before reset; obsolete-request observation goes on.
        postState(MeetingRequestsViewState(allCount = 0, newCount = 0, isNextPageLoading = false, requests = listOf()))
        reset()
    }

    // region Meeting status observation

    private fun observeMeetingStatusChanges() {
        // Collection runs in viewModelScope, so it ends when the view model is cleared.
        viewModelScope.launch {
            // Cancelled, Rescheduled and ParticipationUpdated all remove the request for that
            // meeting; Created and AttendanceFeedbackProvided leave the list as it is.
            meetingRepository.observeMeetingUpdates().collect { event ->
                when (event) {
                    is MeetingEvent.Cancelled,
                    is MeetingEvent.Rescheduled,
                    is MeetingEvent.ParticipationUpdated,
                        -> removeRequestByMeetingId(event.meetingId)
                    is MeetingEvent.Created -> Unit
                    is MeetingEvent.AttendanceFeedbackProvided -> Unit
                }
            }
        }
    }

    private fun removeRequestByMeetingId(meetingId: String) {
        // Every request with this meeting id is dropped, e.g. two loaded requests for meeting "m1"
        // both disappear; an id with no match posts the list unchanged.
        val updated = state.requests.filter { it.meetingId != meetingId }
        postState(requests = updated)
    }

    // endregion

    override fun MeetingRequest.updateRequestState(withState: RequestState, seen: Boolean): MeetingRequest =
        copy(seen = seen, state = withState)

    // region Meeting-specific actions

    fun acceptMeetingRequest(meetingId: String) {
        // Returns without acting when no loaded request has this meeting id, e.g. after a meeting
        // event has already removed it.
        val requestId = findRequestIdByMeetingId(meetingId) ?: return
        acceptRequest(requestId)
    }

    fun rejectMeetingRequest(meetingId: String) {
        val requestId = findRequestIdByMeetingId(meetingId) ?: return
        rejectRequest(requestId)
    }

    /**
     * Finds the meeting notification ID for a given meeting ID.
     * Used when trying to accept/reject meeting invitations.
     */
    private fun findRequestIdByMeetingId(meetingId: String): String? {
        // State is read once into a local, so the search runs on a single snapshot.
        val viewState = state
        return viewState.requests
            .find { it.meetingId == meetingId }
            ?.id // notification-specific ID used for accept/reject
    }

    // endregion
}
