/*
 * Drives a notifications screen whose list shows a connection-request group, a meeting-request
 * group, an activities header and paged activity items, in that order. Each page fetched from
 * NotificationRepository is split inside an rxSingle block: both request groups and the raw
 * request and activity data are stored in fields, and only the activities go into the page.
 * mergeItems and every later state change rebuild the list through buildItems from those fields.
 * Accepting or rejecting a request shows a loading state, then a result state, then after a delay
 * removes the request and forces a fresh reload. Rated sessions, counter changes and meeting
 * events are observed to patch the list in place, and the open methods look up cached raw data to
 * emit navigation events.
 */
package com.dravono.apps.android.ui.notification

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestConverter
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest as ConnectionRequestItem
import com.dravono.apps.android.ui.notification.request.model.MeetingRequestConverter
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest as MeetingRequestItem
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.android.ui.notification.request.model.RequesterConverter
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.RatedSessionStore
import com.dravono.apps.core.data.toPage
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.MeetingsRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.utils.replaceAt
import com.dravono.apps.feature.valrenex.viewmodel.ValreNexRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import app.request.ConnectionRequestData
import app.request.MeetingRequestData
import session.RatedSession
import timber.log.Timber
import app.activity2.ActivityItem
import app.activity2.MeetingActivity
import app.activity2.MeetingAttendanceFeedbackActivity
import app.activity2.SessionRateActivity
import app.activity3.ActivityData
import app.activity3.MeetingActivityData
import app.activity3.MeetingRequestActivityData
import app.activity3.MeetingRequestStatus
import app.activity3.NotificationData
import app.meeting.MeetingEvent
import app.livedata.SingleLiveEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class NotificationsViewModel(
    baseDependencies: BaseDependencies,
    private val res: Resources,
    private val notificationRepository: NotificationRepository,
    private val notificationMapper: NotificationActivityMapper,
    private val requestConverter: ConnectionRequestConverter,
    private val meetingRequestConverter: MeetingRequestConverter,
    private val requesterConverter: RequesterConverter,
    private val meetingRepository: MeetingsRepository,
    private val sessionRateCommunicator: RatedSessionStore
) : PagedListViewModel<BaseNotificationItem, NotificationsViewState>(baseDependencies) {

    /**
     * Both groups are rebuilt from each fetched page and then edited in place by request actions
     * and observers; null means the page had no requests of that kind, and buildItems then skips
     * the group.
     */
    private var connectionRequests: HorizontalRequestGroup? = null
    private var meetingRequests: HorizontalRequestGroup? = null
    /**
     * Server-side unseen activity count from the latest page; decremented by updateActivities when
     * a listed activity turns seen, and zeroed by onMarkAsSeen.
     */
    private var unseenCount: Int = 0
    /**
     * True when any activity on the latest fetched page is unseen; createActivitiesHeader uses it
     * to decide whether to offer the mark-all action.
     */
    private var hasUnseenActivities: Boolean = false

    // Set after a request was handled so the next load does not serve cached data
    private var forceRefresh: Boolean = false

    /**
     * One-shot navigation events; the open methods assign to it and the screen observes it through
     * events.
     */
    private val eventSubject = SingleLiveEvent<NotificationDestination>()
    val events: LiveData<NotificationDestination> = eventSubject
    /**
     * Holds at most one feedback request, set by setFeedbackActivity and emptied by onFeedbackSent
     * or clearFeedbackState.
     */
    private val feedbackState = MutableStateFlow<ImmutableList<ValreNexRequest>>(persistentListOf())
    val feedbackStateFlow: StateFlow<ImmutableList<ValreNexRequest>> = feedbackState.asStateFlow()

    /**
     * A single instance is kept, so createViewState hands out the same empty state every time.
     */
    private val initialState = NotificationsViewState(emptyList())

    private val activitiesTitle: String = res.getString(R.string.notifications_activities_title)

    // Requests with an accept or reject call in progress
    private val pendingRequestIds = HashSet<String>()

    // Requests already accepted or rejected, left out of the next loaded requests
    private val handledRequestIds = mutableSetOf<String>()

    /**
     * The three caches are written from the rxSingle block of createPageSource and read by the
     * open methods on the main thread. They are keyed by activity or request id, entries are only
     * overwritten and never removed, and the open methods fail with requireNotNull when an id was
     * never loaded.
     */
    private val activityById = ConcurrentHashMap<String, ActivityData>()
    private val meetingRequestById = ConcurrentHashMap<String, MeetingRequestData>()
    private val connectionRequestById = ConcurrentHashMap<String, ConnectionRequestData>()

    override fun createViewState(): NotificationsViewState {
        return initialState
    }

    /**
     * Loads the first page, then starts the three observers that keep the list up to date between
     * loads.
     */
    override fun onStart() {
        super.onStart()
        refresh(false)
        observeSessionUpdates()
        observeObsoleteRequests()
        observeMeetingStatusChanges()
    }

    /**
     * When logged out, each of the three load entry points publishes an empty state instead of
     * fetching.
     */
    override fun refresh(fromPullToRefresh: Boolean) {
        if (showEmptyIfDisabled()) {
            return
        }
        super.refresh(fromPullToRefresh)
    }

    override fun loadNextPage() {
        if (showEmptyIfDisabled()) {
            return
        }
        super.loadNextPage()
    }

    override fun reload() {
        if (showEmptyIfDisabled()) {
            return
        }
        super.reload()
    }

    /**
     * Returns true after replacing the state with an empty, logged-out state; callers stop on
     * true.
     */
    private fun showEmptyIfDisabled(): Boolean {
        if (!isLoggedIn()) {
            updateState(NotificationsViewState(emptyList(), false))
            return true
        }
        return false
    }

    override fun createPageSource(): Observable<PageResponse<BaseNotificationItem>> {
        // forceRefresh is sent with the request and cleared on the first emission, so a forced
        // refresh applies to one fetch only.
        return notificationRepository.fetchNotifications(getNextCursor(), forceRefresh)
            .doOnNext { forceRefresh = false }
            .flatMap { data ->
                rxSingle {
                    // The groups and unseen fields are replaced on every page, so a later page
                    // also refreshes the request groups and the header data.
                    connectionRequests = extractConnectionRequests(data)
                    meetingRequests = extractMeetingRequests(data)
                    cacheRequests(data)
                    unseenCount = data.activityUnseenCount
                    hasUnseenActivities = data.activities.nodes.any { !it.baseFields.seen }
                    // Every activity is cached by id even when the mapper returns null and the
                    // item is left out of the page.
                    val activities: List<BaseNotificationItem> = data.activities.nodes.mapNotNull { activityData ->
                        activityById[activityData.baseFields.id] = activityData
                        notificationMapper.convert(activityData)?.let { ActivityListItem(it) }
                    }
                    // The page carries only activity items; request groups and the header are
                    // added later by mergeItems.
                    data.activities.pageInfo.pageInfoBis.toPage(activities, data.activities.totalCount)
                }.toObservable()
            }
            // The page updates the state (LiveData's setValue), which must happen on the main thread.
            .observeOn(schedulers().main())
    }

    /**
     * A refresh replaces the whole list with one full-screen placeholder and two item
     * placeholders.
     */
    override fun onRefreshStarting() {
        updateState(
            NotificationsViewState(
                listOf(FullScreenLoadingItem, ItemLoadingItem, ItemLoadingItem),
                true
            )
        )
    }

    override fun onLoadStarting() {
        // Keeps the loaded items and appends one item placeholder while the next page loads.
        val items = state.items + ItemLoadingItem
        updateState(NotificationsViewState(items))
    }

    override fun onItemsLoaded(items: List<BaseNotificationItem>) {
        updateState(NotificationsViewState(items))
    }

    /**
     * Removes the loading placeholders but keeps the loaded items, so an error during paging does
     * not wipe the list.
     */
    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching new page!")
        val message = uiResources.getErrorMessage(throwable)
        val items = state.items.filter { it !is FullScreenLoadingItem && it !is ItemLoadingItem }
        updateState(NotificationsViewState(items, isLoggedIn(), false, ErrorMessage(message = message)))
    }

    /**
     * Keeps only the activity items from the base merge and drops duplicates by id, keeping the
     * first occurrence. Groups, header and placeholders are dropped here and rebuilt from the
     * current fields. For example, if the base merge returns [group, header, A, B, B], the result
     * is [group, header, A, B].
     */
    override fun mergeItems(current: List<BaseNotificationItem>, new: List<BaseNotificationItem>): List<BaseNotificationItem> {
        val activities = super.mergeItems(current, new).asSequence()
            .filterIsInstance<ActivityListItem>()
            .distinctBy { it.id }
        return buildItems(activities)
    }

    private fun buildItems(activities: Sequence<ActivityListItem>): List<BaseNotificationItem> {
        // The header is only added when at least one activity is present.
        val activitiesHeader = if (activities.toList().isNotEmpty()) createActivitiesHeader() else null
        // Null groups or a null header are filtered out, so an empty notification set yields an
        // empty list.
        return sequenceOf(connectionRequests, meetingRequests, activitiesHeader)
            .filterNotNull()
            .plus(activities)
            .toList()
    }

    private fun createActivitiesHeader(): HeaderItem {
        // Example: unseenCount 3 with an unseen activity on the page gives " " plus the plural
        // text and a mark-all action. unseenCount 3 with every loaded activity seen gives the
        // count without the action. unseenCount 0 shows the title alone.
        val (countText, actionText) = when {
            unseenCount > 0 && hasUnseenActivities ->
                " " + res.getUnseenText(unseenCount) to res.getString(R.string.notifications_mark_all_as_seen)

            unseenCount > 0 && !hasUnseenActivities ->
                " " + res.getUnseenText(unseenCount) to null

            else -> "" to null
        }
        return HeaderItem("activities", activitiesTitle + countText, actionText)
    }

    private fun Resources.getUnseenText(unseenActivityCount: Int): String {
        // The count selects the plural form and also fills the format argument.
        return getQuantityString(R.plurals.notifications_unseen_activities, unseenActivityCount, unseenActivityCount)
    }

    /**
     * Handled requests are subtracted from the list and from both counts. Example: totalCount 5,
     * unseen 2, three requests on the page and one of them handled gives two requests, a total of
     * 4 and an unseen count of 1.
     */
    private fun extractConnectionRequests(data: NotificationData): HorizontalRequestGroup? {
        val requests = data.connectionRequests.connectionRequests
            .map { requestConverter.convert(it) }
            .nullIfEmptyCollection() ?: return null
        val handledRequests = requests.filter { handledRequestIds.contains(it.id) }
        val handledCount = handledRequests.size
        val title = res.getString(R.string.notifications_connection_requests_title)
        return HorizontalRequestGroup(
            "connection_requests",
            title,
            requests - handledRequests,
            data.connectionRequests.totalCount - handledCount,
            data.connectionRequestUnseenCount - handledCount
        )
    }

    /**
     * Declared suspend and only called from inside the rxSingle block; its counts are adjusted the
     * same way as for connection requests.
     */
    private suspend fun extractMeetingRequests(data: NotificationData): HorizontalRequestGroup? {
        val requests = data.meetingRequests.meetingRequests
            .map { meetingRequestConverter.from(it) }
            .nullIfEmptyCollection() ?: return null
        val handledRequests = requests.filter { handledRequestIds.contains(it.id) }
        val handledCount = handledRequests.size
        val title = res.getString(R.string.notifications_meeting_requests_title)
        return HorizontalRequestGroup(
            "meeting_requests",
            title,
            requests - handledRequests,
            data.meetingRequests.totalCount - handledCount,
            data.meetingRequestsUnseenCount - handledCount
        )
    }

    /**
     * Raw request data is cached by base request id so the open methods can build destinations; a
     * repeated id overwrites the older entry.
     */
    private fun cacheRequests(data: NotificationData) {
        cacheByKey(meetingRequestById, data.meetingRequests.meetingRequests) { request -> request.baseRequestData.id }
        cacheByKey(connectionRequestById, data.connectionRequests.connectionRequests) { request -> request.baseRequestData.id }
    }

    private fun <T> cacheByKey(
        cache: ConcurrentHashMap<String, T>,
        requestsToCache: List<T>,
        keyProvider: (T) -> String
    ) {
        for (request in requestsToCache) {
            cache[keyProvider(request)] = request
        }
    }

    /**
     * Rated-session updates are delivered on the main thread, where state is read and written.
     */
    private fun observeSessionUpdates() {
        val sessionUpdates = sessionRateCommunicator.observeRatedSessions()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
        addDisposable(sessionUpdates.subscribeBy(onNext = ::onSessionUpdated))
    }

    /**
     * Emissions are request ids. Ids with an accept or reject call in flight are skipped, so the
     * item keeps showing its loading or result state until removeRequestDelayed takes it out.
     */
    private fun observeObsoleteRequests() {
        val obsoleteRequests = notificationRepository.observeCounterChanges()
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .filter { !pendingRequestIds.contains(it) }
        addDisposable(obsoleteRequests.subscribeBy(onNext = ::onObsoleteRequest))
    }

    private fun observeMeetingStatusChanges() {
        // Collected in viewModelScope, so collection ends when the view model is cleared. Created
        // events change nothing; cancelled, updated and rescheduled meetings drop their request,
        // and provided feedback drops the feedback activities.
        viewModelScope.launch {
            meetingRepository.observeMeetingUpdates().collect { event ->
                when (event) {
                    is MeetingEvent.Created -> Unit
                    is MeetingEvent.Cancelled,
                    is MeetingEvent.ParticipationUpdated,
                    is MeetingEvent.Rescheduled -> removeMeetingRequest(event.meetingId)

                    is MeetingEvent.AttendanceFeedbackProvided -> removeFeedbackActivities(event.meetingId)
                }
            }
        }
    }

    /**
     * Finds the loaded session-rate activities for the rated session and copies the comment and
     * grade into them; if none match, the empty array makes updateActivities return without
     * changes.
     */
    private fun onSessionUpdated(ratedSession: RatedSession) {
        val evaluation = ratedSession.evaluation
        val updated = state.items.asSequence()
            .filterIsInstance<ActivityListItem>()
            .map { it.activity }
            .filterIsInstance<SessionRateActivity>()
            .filter { it.sessionInfo.id == ratedSession.sessionId }
            .map { it.copy(feedback = evaluation.comment, currentRate = evaluation.grade.toFloat()) }
            .toList()
            .toTypedArray()
        updateActivities(*updated)
    }

    /**
     * The id is removed from whichever group holds it, then the list is republished.
     */
    private fun onObsoleteRequest(requestId: String) {
        connectionRequests = connectionRequests?.removeRequest(requestId)
        meetingRequests = meetingRequests?.removeRequest(requestId)
        publishRequests()
    }

    /**
     * Matches by meeting id rather than request id, so meeting events can remove the request.
     */
    private fun removeMeetingRequest(meetingId: String) {
        meetingRequests = meetingRequests?.removeMeetingRequest(meetingId)
        publishRequests()
    }

    /**
     * Keeps the current activity items and rebuilds the groups and header around them; the new
     * state is built from the items alone, so its other fields take the constructor's defaults.
     */
    private fun publishRequests() {
        val activities = state.items.asSequence().filterIsInstance<ActivityListItem>()
        updateState(NotificationsViewState(buildItems(activities)))
    }

    /**
     * Drops every feedback activity for the given meeting and keeps the rest of the state through
     * copy.
     */
    fun removeFeedbackActivities(meetingId: String) {
        val activities = state.items.asSequence()
            .filterIsInstance<ActivityListItem>()
            .filterNot {
                it.activity is MeetingAttendanceFeedbackActivity &&
                    (it.activity as MeetingAttendanceFeedbackActivity).meetingId == meetingId
            }
        updateState(state.copy(items = buildItems(activities)))
    }

    /**
     * Replaces loaded activities that share an id with an updated one; unknown ids are ignored.
     * Each replacement that turns an unseen activity into a seen one lowers unseenCount by one.
     * Example: unseenCount 4 and markAsSeen on one unseen activity gives 3 in the rebuilt header.
     * Returns false and leaves state unchanged when nothing matched.
     */
    private fun updateActivities(vararg updated: ActivityItem, stateErrorMsg: String? = null): Boolean {
        if (updated.isEmpty()) {
            return false
        }
        val activities = state.items
            .filterIsInstance<ActivityListItem>()
            .map { it.activity }
            .toMutableList()
        var changed = false
        for (activity in updated) {
            val index = activities.indexOfFirst { it.id == activity.id }
            if (index >= 0) {
                if (!activities[index].isSeen && activity.isSeen) {
                    unseenCount--
                }
                activities[index] = activity
                changed = true
            }
        }
        if (!changed) {
            return false
        }
        val items = buildItems(activities.asSequence().map { ActivityListItem(it) })
        val error = if (stateErrorMsg != null) ErrorMessage(message = stateErrorMsg) else null
        updateState(NotificationsViewState(items, isLoggedIn(), false, error))
        return changed
    }

    /**
     * Already-seen activities are skipped; otherwise the list is updated locally first and the
     * server call follows.
     */
    fun markAsSeen(activity: ActivityItem) {
        if (activity.isSeen) {
            return
        }
        val seenActivity = activity.withSeen(true)
        updateActivities(seenActivity)
        sendActivitySeen(seenActivity)
    }

    /**
     * The server call's outcome is only logged, so the local seen state stays even if the call
     * fails.
     */
    private fun sendActivitySeen(activity: ActivityItem) {
        notificationRepository.markNotificationsRead(activity.id)
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { Timber.e(it, "Error marking notification as seen: $activity") },
                onComplete = { Timber.d("Notification marked as seen: $activity") }
            )
    }

    /**
     * Sends the ids of all loaded activities; the list and counters change only after the call
     * succeeds, on the main thread.
     */
    fun markAllAsSeen() {
        val ids = state.items
            .filterIsInstance<ActivityListItem>()
            .map { it.id }
            .toTypedArray()
        addDisposable(
            notificationRepository.markNotificationsRead(*ids)
                .subscribeOn(schedulers().io())
                .observeOn(schedulers().main())
                .subscribeBy(onError = ::onMarkAsSeenError, onComplete = ::onMarkAsSeen)
        )
    }

    /**
     * Marks every loaded activity seen, zeroes the counters so the header loses both its count and
     * its action, then resets the repository counter.
     */
    private fun onMarkAsSeen() {
        Timber.d("All notifications marked as seen!")
        val activities = state.items
            .filterIsInstance<ActivityListItem>()
            .map { it.withSeenState(true) }
            .asSequence()
        // Drops the mark-all action and the count from the header, as the badge's counter is
        // reset.
        unseenCount = 0
        hasUnseenActivities = false
        updateState(state.copy(items = buildItems(activities)))
        resetUnseenCount()
    }

    /**
     * Keeps the list unchanged and only attaches an error message.
     */
    private fun onMarkAsSeenError(throwable: Throwable) {
        Timber.e(throwable, "Error marking notifications as seen!")
        val message = uiResources.getErrorMessage(throwable)
        updateState(state.copy(errorMessage = ErrorMessage(message = message)))
    }

    /**
     * A meeting request with an agenda conflict opens the conflicts sheet with action buttons
     * instead of being accepted at once.
     */
    fun onRequestClicked(request: NotificationRequest) {
        when (request) {
            is ConnectionRequestItem -> acceptRequest(request.id)
            is MeetingRequestItem -> {
                if (request.hasUserAgendaConflict) {
                    openMeetingRequest(request, true)
                } else {
                    acceptRequest(request.id)
                }
            }
        }
    }

    /**
     * Both meeting actions resolve the request id from the loaded meeting group and do nothing
     * when no request matches the meeting id.
     */
    fun acceptMeetingRequest(meetingId: String) {
        val requestId = findMeetingRequestId(meetingId)
        if (requestId != null) {
            acceptRequest(requestId)
        }
    }

    fun rejectMeetingRequest(meetingId: String) {
        val requestId = findMeetingRequestId(meetingId)
        if (requestId != null) {
            rejectRequest(requestId)
        }
    }

    private fun findMeetingRequestId(meetingId: String): String? {
        return meetingRequests?.requests
            ?.filterIsInstance<MeetingRequestItem>()
            ?.firstOrNull { it.meetingId == meetingId }
            ?.id
    }

    /**
     * Shows LOADING and marks the request seen before the call. The pending id is added on
     * subscribe and removed in doFinally, which runs on completion, error or disposal, so
     * observeObsoleteRequests ignores counter changes for the request only while the call is
     * running.
     */
    private fun acceptRequest(requestId: String) {
        setRequestState(requestId, RequestState.LOADING, true)
        val completable = notificationRepository.cancelConnectionRequest(requestId)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .doOnSubscribe { pendingRequestIds.add(requestId) }
            .doFinally { pendingRequestIds.remove(requestId) }
        addDisposable(
            completable.subscribeBy(
                onError = { onRequestActionError(it, requestId) },
                onComplete = { onRequestAccepted(requestId) }
            )
        )
    }

    /**
     * Same flow as acceptRequest, but it calls deleteRequest and ends in the REJECTED state.
     */
    fun rejectRequest(requestId: String) {
        setRequestState(requestId, RequestState.LOADING, true)
        val completable = notificationRepository.deleteRequest(requestId)
            .subscribeOn(schedulers().io())
            .observeOn(schedulers().main())
            .doOnSubscribe { pendingRequestIds.add(requestId) }
            .doFinally { pendingRequestIds.remove(requestId) }
        addDisposable(
            completable.subscribeBy(
                onError = { onRequestActionError(it, requestId) },
                onComplete = { onRequestRejected(requestId) }
            )
        )
    }

    /**
     * The accepted state stays visible until removeRequestDelayed removes the request.
     */
    private fun onRequestAccepted(requestId: String) {
        setRequestState(requestId, RequestState.ACCEPTED, false)
        removeRequestDelayed(requestId)
    }

    private fun onRequestRejected(requestId: String) {
        setRequestState(requestId, RequestState.REJECTED, false)
        removeRequestDelayed(requestId)
    }

    /**
     * Returns the request to IDLE so it can be tried again, and carries the error message into the
     * state.
     */
    private fun onRequestActionError(throwable: Throwable, requestId: String) {
        Timber.e("Error accepting/rejecting requestId: $requestId")
        val message = uiResources.getErrorMessage(throwable)
        setRequestState(requestId, RequestState.IDLE, true, message)
    }

    // Leaves the handled request visible for a moment before it is removed and the list reloaded
    private fun removeRequestDelayed(requestId: String) {
        // After 2500 ms the request is removed from the groups, recorded as handled and a forced
        // reload is started. The id must be in handledRequestIds before reload, so the extract
        // methods filter it out if the fetch still returns it.
        postDelayed(2500L, schedulers().computation()) {
            onObsoleteRequest(requestId)
            handledRequestIds.add(requestId)
            forceRefresh = true
            reload()
        }
    }

    /**
     * The delay runs on the given scheduler and the action on the main thread; the returned
     * disposable is registered, so clearing the view model cancels a pending action.
     */
    private fun postDelayed(delayMs: Long, scheduler: Scheduler, action: () -> Unit): Disposable {
        val completable = Completable.complete()
            .delay(delayMs, TimeUnit.MILLISECONDS, scheduler)
            .subscribeOn(scheduler)
            .observeOn(schedulers().main())
        return addDisposable(
            completable.subscribeBy(
                onError = { Timber.e(it, "Error when posting a delayed action") },
                onComplete = { action() }
            )
        )
    }

    /**
     * Applies the state to whichever group contains the id. A null newState keeps the current
     * state, as markRequestSeen does to change only the seen flag. A non-null withError becomes
     * the state's error message.
     */
    private fun setRequestState(
        id: String,
        newState: RequestState? = null,
        seen: Boolean = true,
        withError: String? = null
    ) {
        val activities = state.items.asSequence().filterIsInstance<ActivityListItem>()
        connectionRequests = connectionRequests?.withRequestState(id, newState, seen)
        meetingRequests = meetingRequests?.withRequestState(id, newState, seen)
        val items = buildItems(activities)
        val error = if (withError != null) ErrorMessage(message = withError) else null
        updateState(NotificationsViewState(items, errorMessage = error))
    }

    private fun HorizontalRequestGroup.withRequestState(
        id: String,
        newState: RequestState?,
        seen: Boolean
    ): HorizontalRequestGroup {
        val requestIndex = requests.indexOfFirst { it.id == id }
        if (requestIndex < 0) {
            return this
        }
        val oldRequestItem = requests[requestIndex]
        // The group's unseen count drops by one only when an unseen request turns seen. Example:
        // unseenCount 2 with an unseen request marked seen gives 1, and marking it again leaves 1.
        val unseenDelta = if (!requests[requestIndex].seen && seen) -1 else 0
        val newRequestItem = oldRequestItem.withState(newState ?: oldRequestItem.state, seen)
        return copy(
            requests = requests.replaceAt(requestIndex, newRequestItem),
            unseenCount = unseenCount + unseenDelta
        )
    }

    /**
     * Updates the item locally and sends the seen call without waiting; the call's result is only
     * logged.
     */
    private fun markRequestSeen(requestId: String) {
        setRequestState(requestId, seen = true)
        notificationRepository.markNotificationsRead(requestId)
            .subscribeOn(schedulers().io())
            .subscribeBy(
                onError = { Timber.e("Error marking request as seen: $requestId") },
                onComplete = { Timber.d("Marked request as seen: $requestId") }
            )
    }

    /**
     * showActionButtons decides whether the sheet offers accept and reject.
     */
    fun openMeetingRequest(request: MeetingRequestItem, showActionButtons: Boolean) {
        eventSubject.value = NotificationDestination.OpenTimeConflictsBottomSheet(
            request.meetingId,
            request.eventId,
            showActionButtons
        )
    }

    fun openMeetingRequestActivity(activity: MeetingActivity) {
        // Only activities cached as MeetingActivityData emit an event; other data types are
        // ignored.
        val activityData = requireNotNull(activityById[activity.id])
        if (activityData is MeetingActivityData) {
            val meeting = activityData.requestData.meetingData
            eventSubject.value = NotificationDestination.OpenTimeConflictsBottomSheet(meeting.id, meeting.eventId, false)
        }
    }

    fun openConnectionRequest(connectionRequestId: String) {
        markRequestSeen(connectionRequestId)
        // Marks the request seen before the cache lookup, and requireNotNull throws if the id was
        // never loaded.
        val connectionRequestData = requireNotNull(connectionRequestById[connectionRequestId])
        eventSubject.value = NotificationDestination.OpenEventPersonDetails(
            requesterConverter.convert(connectionRequestData.baseRequestData)
        )
    }

    fun openMeetingRequestFlow(meetingRequestId: String) {
        markRequestSeen(meetingRequestId)
        // The meeting data comes from the cached request, which holds it together with its agenda
        // conflict status.
        val request = requireNotNull(meetingRequestById[meetingRequestId])
        val meeting = request.meetingDataWithAgendaConflictStatus.meetingData
        eventSubject.value = NotificationDestination.OpenMeetingDetails(meeting.id, meeting.eventId)
    }

    /**
     * Delegates to openActivityDetail.
     */
    fun openActivity(activity: MeetingActivity) {
        openActivityDetail(activity)
    }

    fun openActivityDetail(activity: MeetingActivity) {
        val activityData = requireNotNull(activityById[activity.id])
        val destination = when (activityData) {
            is MeetingRequestActivityData -> {
                val meeting = activityData.meetingInfo.meeting
                // The request id is passed only while the request is still in the received status;
                // any other status passes null.
                val requestId = if (activityData.status == MeetingRequestStatus.REQUEST_RECEIVED) {
                    activityData.requestId
                } else {
                    null
                }
                NotificationDestination.OpenMeeting(meeting.id, meeting.eventId, requestId)
            }

            is MeetingActivityData -> {
                val meeting = activityData.requestData.meetingData
                NotificationDestination.OpenMeetingDetails(meeting.id, meeting.eventId)
            }

            else -> null
        }
        // Activity data of other types gives no destination and no event.
        if (destination != null) {
            eventSubject.value = destination
        }
    }

    /**
     * Replaces any earlier request, so the flow never holds more than one.
     */
    fun setFeedbackActivity(activity: MeetingAttendanceFeedbackActivity) {
        feedbackState.value = persistentListOf(
            ValreNexRequest(
                activity.meetingId,
                activity.participantInfo.name,
                activity.participantInfo.company,
                activity.participantInfo.imageUrl,
                activity.formattedMeetingDate,
                null
            )
        )
    }

    fun onFeedbackSent() {
        // The meeting id is read before the flow is cleared, so the matching feedback activities
        // can still be removed.
        val meetingId = feedbackState.value.firstOrNull()?.meetingId
        feedbackState.value = persistentListOf()
        if (meetingId != null) {
            removeFeedbackActivities(meetingId)
        }
    }

    fun clearFeedbackState() {
        feedbackState.value = persistentListOf()
    }

    /**
     * Resets the repository's counter without touching the view state.
     */
    fun resetUnseenCount() {
        notificationRepository.resetCounter()
    }

    fun onRetry() {
        run()
    }

    private companion object
}
