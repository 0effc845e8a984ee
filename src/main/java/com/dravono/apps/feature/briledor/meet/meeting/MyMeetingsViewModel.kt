/*
 * Loads the user's meeting schedule for one event, turns each host meeting into a list item, and
 * keeps the meetings and slots in entries, from which showItems rebuilds the day-grouped list
 * after every change. initialize(eventId) has to run first, because loading, navigation and the
 * server updates read the event id back through requireEventId. Slot toggles and meeting answers
 * patch entries and show it again. Day toggles, closing the conflict sheet and finished feedback
 * call reload instead. Navigation goes out through a LiveData of one-off events, and feedback
 * requests through a StateFlow that holds at most one request.
 */
package com.dravono.apps.feature.briledor.meet.meeting

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.ConfigurableLiveData
import app.meeting.MeetingData
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.data.repository.SlotsRepository
import com.dravono.apps.core.data.time.DateTimeRange
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import io.reactivex.rxjava3.core.Observable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.asObservable
import timber.log.Timber
import valrenex.ValreNexRequestMapper

/**
 * My meetings' tab (MyMeetingsFragment), written from the fragment's calls: the user's meetings and
 * meeting slots at an event (MyMeetingsQuery), grouped by day, the empty slots shown or hidden, a
 * slot's or a day's availability set on the server, the meetings' answers, the conflict sheet and
 * the attendance feedback requests. Built by Hilt's factory (`AppBindings.viewModelProviders`).
 */
internal class MyMeetingsViewModel(
    baseDependencies: BaseDependencies,
    private val meetingsRepository: MeetingsRepository,
    private val slotsRepository: SlotsRepository,
    private val meetingItemConverter: MeetingItemConverter,
    private val meetingListGrouper: MeetingListGrouper,
    private val getCurrentTimezoneSetting: GetCurrentTimezoneSettingUseCase,
    private val scheduleBookedMeetingUseCase: ScheduleBookedMeetingUseCase,
    private val feedbackRequestMapper: ValreNexRequestMapper,
) : PagedListViewModel<MeetingListItem, MyMeetingsViewState>(baseDependencies) {

    private val navigationEvents = ConfigurableLiveData<MyMeetingsEvents>()
    /**
     * Either empty or a single feedback request. Each write replaces the list, so a new request
     * drops one still pending.
     */
    private val feedbackState = MutableStateFlow<ImmutableList<ValreNexRequest>>(persistentListOf())

    /** The meetings and slots as loaded, before grouping; the meetings' data by meeting id. */
    private var entries: List<MeetingListItem> = emptyList()
    /**
     * Filled while pages are converted and never removed from in this class, so an id from an
     * earlier load stays. answerMeeting and sendFeedbackRequest read the user's participant and
     * the feedback data from here.
     */
    private val meetings = mutableMapOf<String, MeetingData>()
    /**
     * Starts true, so empty slots show until the switch row turns them off. Reloads keep it,
     * because only setHideEmptySlots writes it.
     */
    private var displayEmptySlots = true
    private var meetingsUrl: String? = null

    fun initialize(eventId: String) {
        this.eventId = eventId
        initialize()
    }

    fun getNavigationEvents(): LiveData<MyMeetingsEvents> = navigationEvents

    fun getFeedbackState(): StateFlow<ImmutableList<ValreNexRequest>> = feedbackState.asStateFlow()

    fun isEmptySlotsVisible(): Boolean = displayEmptySlots

    override fun createViewState() = MyMeetingsViewState(listOf(LoadingShimmerItem))

    /**
     * Bridges the repository's RxJava stream to a Flow and back, so each emission of the schedule
     * is mapped with coroutines and becomes one complete page. The time zone setting is read again
     * for every emission.
     */
    override fun createPageSource(): Observable<PageResponse<MeetingListItem>> {
        val eventId = requireEventId()
        return meetingsRepository.observeMeetingSchedule(eventId)
            .asFlow()
            .map { data ->
                val timezone = getCurrentTimezoneSetting(eventId)
                meetingsUrl = data.exhibitor?.meetingsManageUrl
                // Caches each host meeting's data by id, when it has any, before converting it.
                // Items without meeting data are converted but not cached.
                val items = data.hostMeetings.map { hostMeeting ->
                    hostMeeting.meeting?.meetingData?.let { meetings[it.id] = it }
                    meetingItemConverter.convertToUiModel(eventId, timezone, hostMeeting)
                }
                PageResponse<MeetingListItem>(false, false, null, null, items.size, null, items)
            }
            .asObservable()
    }

    override fun onItemsLoaded(items: List<MeetingListItem>) {
        // Keeps only meetings and slots, so nothing else in the loaded list reaches grouping.
        entries = items.filter { it is MeetingWrapper || it is MeetingSlot2 }
        showItems()
    }

    override fun onPageError(throwable: Throwable) {
        // Keeps what is already shown, minus the shimmer, and adds the error. Failed slot, day and
        // answer updates end here too.
        Timber.e(throwable, "Error fetching my meetings!")
        postState(
            state.copy(
                items = state.items.filterNot { it is LoadingShimmerItem },
                errorMessage = ErrorMessage(message = uiResources.getErrorMessage(throwable)),
            ),
        )
    }

    private fun showItems() {
        // Items whose date-time is null are grouped under a null key. The grouper gets
        // displayEmptySlots to decide whether empty slots appear.
        val byDay = entries.groupBy { it.getDateTime()?.toLocalDate() }
        val grouped = meetingListGrouper.groupByDay(byDay, displayEmptySlots)
        // The switch row leads the list only when at least one slot exists. For example, 2
        // meetings and no slots give the grouped list alone.
        val items = if (entries.any { it is MeetingSlot2 }) listOf(DisplayEmptySlotsItem(displayEmptySlots)) + grouped else grouped
        postState(
            MyMeetingsViewState(
                items = items,
                meetingsUrl = meetingsUrl,
                meetingsCount = entries.count { it is MeetingWrapper },
            ),
        )
    }

    /**
     * The argument is the visibility itself: true shows empty slots. The list is regrouped
     * locally, with no fetch.
     */
    fun setHideEmptySlots(displayEmptySlots: Boolean) {
        this.displayEmptySlots = displayEmptySlots
        showItems()
    }

    /** A slot tapped: its availability flipped on the server, then in the list. */
    fun toggleSlot(slot: MeetingSlot2) {
        viewModelScope.launch {
            // Sends the opposite of the slot's availability as the list last had it. runCatching
            // routes any thrown failure to onFailure.
            runCatching { slotsRepository.updateMeetingSlotsAvailabilityById(requireEventId(), slot.id, !slot.isAvailable) }
                .onSuccess {
                    // Only the slot with the same id is flipped locally, so the list changes
                    // without a reload.
                    entries = entries.map { if (it is MeetingSlot2 && it.id == slot.id) it.toggleAvailability() else it }
                    showItems()
                }
                .onFailure { onPageError(it) }
        }
    }

    /** A day's toggle: all its slots made available or unavailable on the server, then reloaded. */
    fun toggleDayAvailability(day: Header) {
        val slots = entries.filterIsInstance<MeetingSlot2>().filter { it.getDateTime()?.toLocalDate() == day.day }
        // A day with no slots returns here without calling the server, which also keeps maxOf
        // below from seeing an empty list.
        val first = slots.minOfOrNull { it.startDateTimeInEventTimezoneSetting } ?: return
        // The range runs from the earliest to the latest slot start. For example, slots at 09:00,
        // 09:30 and 10:00 give 09:00 to 10:00.
        val last = slots.maxOf { it.startDateTimeInEventTimezoneSetting }
        val available = day.toggleButtonState == DayToggleState.MAKE_ALL_AVAILABLE
        viewModelScope.launch {
            runCatching { slotsRepository.updateMeetingSlotsAvailabilityInTimeRange(requireEventId(), DateTimeRange(first, last), available) }
                .onSuccess { reload() }
                .onFailure { onPageError(it) }
        }
    }

    /**
     * Searches the meeting items by id. An id not in the current list gives null, and the callers
     * then do nothing.
     */
    private fun meetingItem(meetingId: String) =
        entries.filterIsInstance<MeetingWrapper>().firstOrNull { it.id == meetingId }

    fun emitMeetingDetailsEvent(meetingId: String) {
        navigationEvents.value = MyMeetingsEvents.OpenMeetingDetails(meetingId, requireEventId())
    }

    fun openConflict(meetingId: String, showConflictWithActionButtons: Boolean) {
        navigationEvents.value = MyMeetingsEvents.OpenConflictBottomSheet(showConflictWithActionButtons, meetingId, requireEventId())
    }

    /** The conflict sheet closed: the list is reloaded, as an answer given there changes it. */
    fun onConflictDismissed() {
        reload()
    }

    /** The card's primary action accepts the meeting; with a conflict in the agenda it first shows it. */
    fun onMeetingSelected(meetingId: String) {
        val item = meetingItem(meetingId) ?: return
        if (item.meeting.hasUserAgendaConflict) {
            openConflict(meetingId, true)
        } else {
            acceptMeeting(meetingId)
        }
    }

    fun acceptMeeting(meetingId: String) = answerMeeting(meetingId, going = true)

    fun declineMeeting(meetingId: String) = answerMeeting(meetingId, going = false)

    private fun answerMeeting(meetingId: String, going: Boolean) {
        // Needs both the list item and the user's participant from the meetings cache. If either
        // is missing, the answer is dropped.
        val item = meetingItem(meetingId) ?: return
        val participantId = meetings[meetingId]?.userParticipant?.id ?: return
        val updates = if (going) {
            scheduleBookedMeetingUseCase.attendBookedMeeting(participantId, item.meeting, true)
        } else {
            scheduleBookedMeetingUseCase.declineBookedMeeting(participantId, item.meeting, true)
        }
        // Each meeting the use case emits replaces the item's meeting, and the list is shown
        // again. An error goes to onPageError and ends the collection.
        viewModelScope.launch {
            updates
                .catch { onPageError(it) }
                .collect { meeting ->
                    entries = entries.map { if (it is MeetingWrapper && it.id == meetingId) item.copy(meeting = meeting) else it }
                    showItems()
                }
        }
    }

    fun sendFeedbackRequest(meetingId: String) {
        val request = meetings[meetingId]?.let(feedbackRequestMapper::toViewState) ?: return
        feedbackState.value = persistentListOf(request)
    }

    fun onAllAttendanceFeedbackCompleted() {
        feedbackState.value = persistentListOf()
        reload()
    }

    fun dismissFeedback() {
        feedbackState.value = persistentListOf()
    }

    fun onAttendanceSubmissionStarted(meetingId: String) {
        // Only logs. The reload waits for onAttendanceSubmissionFinished.
        Timber.d("Attendance feedback for %s sent", meetingId)
    }

    fun onAttendanceSubmissionFinished(meetingId: String) {
        reload()
    }
}
