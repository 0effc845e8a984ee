/*
 * Builds the user's schedule for either an event or a community, chosen by contentContext. An
 * event loads its whole agenda as one page and caches each meeting's data. A community pages
 * through posts from the base class's cursor. onItemsLoaded keeps the timed rows without duplicate
 * ids, and showRows hands them with the past-items flag to the items builder. Meeting answers
 * patch a row in place, while bookmark toggles and completed feedback trigger a reload. Navigation
 * and feedback requests go out through a LiveData and a StateFlow.
 */
package com.dravono.apps.feature.briledor.schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.listing.Program
import app.listing.SessionWithConflictStatus
import app.livedata.ConfigurableLiveData
import app.meeting.MeetingData
import app.schedule.mapper.ScheduleItemBase
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.core.data.repository.CommunityFeedRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.ScheduleBookedMeetingUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import timber.log.Timber
import valrenex.ValreNexRequestMapper

/**
 * My schedule's list (MyScheduleFragment), written from the fragment's calls: the user's
 * bookmarked sessions and booked meetings at an event (one page) or in a community (paged), grouped
 * by day, with the past-items toggle, the meetings' answers, the conflict sheets and the meetings'
 * attendance feedback requests.
 */
internal class MyScheduleViewModel(
    private val contentContext: ContentContext,
    baseDependencies: BaseDependencies,
    private val myScheduleRepository: CommunityFeedRepository,
    private val agendaUiConverter: MyScheduleAgendaUiConverter,
    private val itemsBuilder: MyScheduleItemsBuilder,
    private val getCurrentTimezoneSetting: GetCurrentTimezoneSettingUseCase,
    private val scheduleBookedMeetingUseCase: ScheduleBookedMeetingUseCase,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val feedbackRequestMapper: ValreNexRequestMapper,
) : PagedListViewModel<ScheduleRow, SimplePagingViewState<ScheduleRow>>(baseDependencies) {

    private val navigationEvents = ConfigurableLiveData<ScheduleNavigationEvent>()
    val events: LiveData<ScheduleNavigationEvent> = navigationEvents

    /**
     * Either empty or one request. Each write replaces the list rather than adding to it.
     */
    private val feedbackState = MutableStateFlow<ImmutableList<ValreNexRequest>>(persistentListOf())
    val feedbackRequests: StateFlow<ImmutableList<ValreNexRequest>> = feedbackState.asStateFlow()

    /** The loaded sessions and meetings, before grouping; the meetings' data by meeting id. */
    private var timedRows: List<TimedScheduleRow> = emptyList()
    /**
     * Filled only from event agenda items of type ScheduleItemBase. In a community it stays empty,
     * so answerMeeting and requestFeedback do nothing there.
     */
    private val meetings = mutableMapOf<String, MeetingData>()
    private var pastItemsVisible = false
    /**
     * Ids of meetings whose attendance submission has started and not yet finished.
     */
    private val submittingFeedback = mutableSetOf<String>()

    init {
        // Null in a community context. eventIdOf and showSessionConflict then throw
        // IllegalArgumentException from requireNotNull when they find no other event id.
        eventId = (contentContext as? ContentContext.Event)?.eventId
    }

    override fun createViewState(): SimplePagingViewState<ScheduleRow> = SimplePagingViewState(listOf(ShimmerRow))

    /**
     * An event gives one page holding its whole agenda, with the count equal to the row count. A
     * community fetches posts from the base class's next cursor and turns each post's item into a
     * session row.
     */
    override fun createPageSource(): Observable<PageResponse<ScheduleRow>> = when (contentContext) {
        is ContentContext.Event -> myScheduleRepository.getEventFeed(contentContext.eventId)
            .map { schedule ->
                val timezone = getCurrentTimezoneSetting(contentContext.eventId)
                // Caches an agenda item's meeting data by id before converting it, but only when
                // the item is a ScheduleItemBase.
                val rows = schedule.agenda.map { item ->
                    if (item is ScheduleItemBase) {
                        val meeting = item.getItem().meetingData
                        meetings[meeting.id] = meeting
                    }
                    agendaUiConverter.convertAgendaElement(contentContext.eventId, timezone, item)
                }
                PageResponse<ScheduleRow>(false, false, null, null, rows.size, null, rows)
            }
            .asObservable()
        is ContentContext.Community -> myScheduleRepository.getCommunityPosts(contentContext.communityId, getNextCursor())
            .map { page -> page.toModel().map<ScheduleRow> { agendaUiConverter.convertSession(it.item) } }
            .asObservable()
    }

    override fun onItemsLoaded(items: List<ScheduleRow>) {
        // distinctBy keeps the first row for each id. For example, the same session arriving on
        // two pages shows once. Anything that is not a TimedScheduleRow is dropped before
        // building.
        timedRows = items.filterIsInstance<TimedScheduleRow>().distinctBy { it.id }
        showRows()
    }

    override fun onPageError(throwable: Throwable) {
        // Keeps the rows already shown, minus the shimmer, and adds the error. Failed answers and
        // bookmark toggles end here too.
        Timber.e(throwable, "Error fetching my schedule!")
        postState(
            SimplePagingViewState(
                items = state.items.filterNot { it is ShimmerRow },
                errorMessage = ErrorMessage(message = uiResources.getErrorMessage(throwable)),
            ),
        )
    }

    private fun showRows() {
        // The builder gets every timed row plus the past-items flag and decides what the list
        // shows. Nothing is fetched.
        postState(SimplePagingViewState(itemsBuilder.buildItems(timedRows, pastItemsVisible)))
    }

    private fun meetingRow(meetingId: String) =
        timedRows.filterIsInstance<MeetingWithConflictStatusWrapper>().firstOrNull { it.id == meetingId }

    /**
     * Tries the row's booked meeting, then the cached meeting data, then the view model's own
     * event id. In a community with neither, requireNotNull throws.
     */
    private fun eventIdOf(meetingId: String): String =
        meetingRow(meetingId)?.meetingWithConflictStatus?.scheduleBookedMeeting?.eventId
            ?: meetings[meetingId]?.eventId
            ?: requireNotNull(eventId)

    /**
     * Changes which rows the builder shows, without fetching anything.
     */
    fun setConflictsVisible(enablePastItems: Boolean) {
        pastItemsVisible = enablePastItems
        showRows()
    }

    fun openMeetingDetails(meetingId: String) {
        navigationEvents.value = ScheduleNavigationEvent.OpenMeetingDetails(meetingId, eventIdOf(meetingId))
    }

    fun openProgram(program: Program) {
        navigationEvents.value = ScheduleNavigationEvent.OpenSessionDetails(program)
    }

    fun showSessionConflict(session: Program) {
        // A session from an event uses that event's id. Any other session context falls back to
        // the view model's id, which throws in a community.
        val sessionEventId = (session.sessionContext as? SessionContext.Event)?.eventId ?: requireNotNull(eventId)
        navigationEvents.value = ScheduleNavigationEvent.OpenTimeConflictBottomSheet(ScheduleTarget.Session(sessionEventId, session.id))
    }

    fun showConflictDialog(meetingId: String, showConflictWithActionButtons: Boolean) {
        navigationEvents.value = ScheduleNavigationEvent.OpenTimeConflictBottomSheet(
            ScheduleTarget.Meeting(showConflictWithActionButtons, meetingId, eventIdOf(meetingId)),
        )
    }

    /** The card's primary action accepts the meeting; with a conflict in the agenda it first shows it. */
    fun onMeetingAction(meetingId: String) {
        // An id not among the loaded rows does nothing.
        val row = meetingRow(meetingId) ?: return
        if (row.meetingWithConflictStatus.hasUserAgendaConflict) {
            showConflictDialog(meetingId, true)
        } else {
            acceptMeeting(meetingId)
        }
    }

    fun acceptMeeting(meetingId: String) = answerMeeting(meetingId, going = true)

    fun declineMeeting(meetingId: String) = answerMeeting(meetingId, going = false)

    private fun answerMeeting(meetingId: String, going: Boolean) {
        // Needs the row and the user's participant from the cache. Without either, the answer is
        // dropped.
        val row = meetingRow(meetingId) ?: return
        val participantId = meetings[meetingId]?.userParticipant?.id ?: return
        val updates = if (going) {
            scheduleBookedMeetingUseCase.attendBookedMeeting(participantId, row.meetingWithConflictStatus, true)
        } else {
            scheduleBookedMeetingUseCase.declineBookedMeeting(participantId, row.meetingWithConflictStatus, true)
        }
        viewModelScope.launch {
            // Each emitted meeting is put into the row and the list rebuilt. An error ends the
            // collection through onPageError.
            updates
                .catch { onPageError(it) }
                .collect { meeting ->
                    timedRows = timedRows.map { if (it.id == meetingId) row.copy(meetingWithConflictStatus = meeting) else it }
                    showRows()
                }
        }
    }

    /** A session's bookmark tapped in the schedule: toggled on the server, then the schedule (and its conflicts) reloaded. */
    fun observeConflicts(sessionWithConflictStatus: SessionWithConflictStatus) {
        // Toggles on the io scheduler, handles the result on main, and reloads on completion. The
        // subscription is handed to addDisposable.
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgram(sessionWithConflictStatus.session)
                .subscribeOn(analytics.io())
                .observeOn(analytics.main())
                .subscribeBy(onComplete = { reload() }, onError = ::onPageError),
        )
    }

    fun requestFeedback(meetingId: String) {
        val request = meetings[meetingId]?.let(feedbackRequestMapper::toViewState) ?: return
        feedbackState.value = persistentListOf(request)
    }

    fun onAllAttendanceFeedbackCompleted() {
        feedbackState.value = persistentListOf()
        reload()
    }

    fun clearState() {
        feedbackState.value = persistentListOf()
    }

    fun onAttendanceSubmissionStarted(meetingId: String) {
        // Adding to and removing from a set means starting twice leaves one entry, and finishing
        // an unknown id changes nothing.
        submittingFeedback += meetingId
    }

    fun onAttendanceSubmissionFinished(meetingId: String) {
        submittingFeedback -= meetingId
    }

    /**
     * Lets the caller pass the content context, which picks event or community mode.
     */
    interface ViewModelFactory {
        fun create(contentContext: ContentContext): MyScheduleViewModel
    }
}
