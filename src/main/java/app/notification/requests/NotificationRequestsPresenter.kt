/*
 * Drives a paged list of notification requests and the accept, reject and mark-seen actions on
 * single rows, leaving page fetching, row updating and rendering to subclasses. loadNextPage pulls
 * pages by cursor and merges them into the rows held in state. Every change goes through
 * postState, which fills unchanged fields from the current state and hands the full set to
 * renderState. Accept and reject set the row to LOADING and call the repository, then either mark
 * it ACCEPTED or REJECTED and remove it after a delay, or return it to IDLE with an error message.
 * Rows named by repository counter events are dropped only once a subclass starts
 * observeObsoleteRequests.
 */
package app.notification.requests

import androidx.lifecycle.LiveData
import app.livedata.ConfigurableLiveData
import appstate.StateManager
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.PageResponse as CursorPaginatedListResponse
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.utils.replaceAt
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

abstract class NotificationRequestsPresenter<T : NotificationRequest, S : RequestsViewState<T>>(
    baseDependencies: BaseDependencies,
    protected val notificationRepository: NotificationRepository,
    private val appStateManager: StateManager
) : BaseViewModel<S>(baseDependencies) {

    /**
     * Mutable one-shot navigation events, exposed to observers only through the read-only
     * stateLiveData below.
     */
    private val actionStream = ConfigurableLiveData<ConflictsDestination>()

    val stateLiveData: LiveData<ConflictsDestination> = actionStream

    /**
     * Paging state: a null cursor asks fetchPage for the first page, hasMore false stops
     * loadNextPage, and isLoading blocks overlapping fetches.
     */
    private var nextCursor: String? = null
    private var hasMore = true
    private var isLoading = false
    /**
     * Kept so reset can dispose the page fetch in flight.
     */
    private var pageDisposable: Disposable? = null

    // Ids of requests with an accept/reject call in flight; obsolete events for them are ignored
    private val obsoleteRequestIds = hashSetOf<String>()

    protected fun observeObsoleteRequests() {
        // Each emitted value is a request id; ids with an accept or reject in flight are filtered
        // out so the row is not removed before the action finishes.
        addDisposable(
            notificationRepository.observeCounterChanges()
                .observeOn(analytics.main())
                .filter { it !in obsoleteRequestIds }
                .subscribe(::onObsoleteRequest)
        )
    }

    private fun onObsoleteRequest(requestId: String) {
        // An id not present in state leaves the list unchanged, but a state is still posted.
        val requests = state.requests.filterNot { it.id == requestId }

        postState(requests = requests)
    }

    /**
     * Disposes the page fetch in flight, then pages again from the first page; actions, pending
     * removals and the obsolete-request observation go on. Rows already in state are kept and
     * merged with the refetched ones.
     */
    fun reset() {
        // Disposing fires the doFinally in loadNextPage, which clears isLoading so the
        // loadNextPage call below is not blocked.
        pageDisposable?.dispose()
        hasMore = true
        nextCursor = null
        loadNextPage()
    }

    fun acceptRequest(requestId: String) {
        // Also marks the row seen. If the id is not in state nothing is called on the repository.
        if (!updateRequest(requestId, state = RequestState.LOADING)) {
            return
        }

        addDisposable(
            notificationRepository.cancelConnectionRequest(requestId)
            .subscribeOn(analytics.io())
            .observeOn(analytics.main())
            .doOnSubscribe {
                // Added on subscribe and removed in doFinally, which runs after success, error or
                // disposal, so the id never stays blocked.
                obsoleteRequestIds.add(requestId)
            }
            .doFinally {
                finishAcceptRequest(requestId)
            }
            .subscribe({
                onAcceptDone(requestId)
            }, {
                onAcceptError(requestId, it)
            })
        )
    }

    private fun finishAcceptRequest(requestId: String) {
        obsoleteRequestIds.remove(requestId)
    }

    private fun onAcceptError(requestId: String, error: Throwable) {
        onActionError(error, requestId)
    }

    private fun onAcceptDone(requestId: String) {
        markAccepted(requestId)
    }

    fun rejectRequest(requestId: String) {
        if (!updateRequest(requestId, state = RequestState.LOADING)) {
            return
        }

        addDisposable(
            notificationRepository.deleteRequest(requestId)
                .subscribeOn(analytics.io())
                .observeOn(analytics.main())
                .doOnSubscribe {
                    obsoleteRequestIds.add(requestId)
                }
                .doFinally {
                    finishRejectRequest(requestId)
                }
                .subscribe({
                    onRejectDone(requestId)
                }, {
                    onRejectError(requestId, it)
                })
        )
    }

    private fun finishRejectRequest(requestId: String) {
        obsoleteRequestIds.remove(requestId)
    }

    private fun onRejectError(requestId: String, error: Throwable) {
        onActionError(error, requestId)

    }

    private fun onRejectDone(requestId: String) {
        markRejected(requestId)
    }

    /**
     * Subclasses return the page of up to count items that follows cursor, with a null cursor
     * meaning the first page.
     */
    protected abstract fun fetchPage(
        count: Int,
        cursor: String?
    ): Observable<CursorPaginatedListResponse<T>>

    protected abstract fun renderState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<T>,
        errorMessage: String?
    )

    /**
     * Subclasses return this request carrying the given state and seen flag; updateRequest puts
     * the result in place of the old row.
     */
    protected abstract fun T.updateRequestState(withState: RequestState, seen: Boolean): T

    fun loadNextPage() {
        // Calls while a fetch is running or after the last page are ignored.
        if (!isLoading && hasMore) {
            isLoading = true
            // The loading flag is posted only while appStateManager reports the app visible; the
            // result is posted either way.
            if (appStateManager.isVisible) {
                postState(isNextPageLoading = true)
            }
            pageDisposable = addDisposable(
                fetchPage(DEFAULT_PAGE_SIZE, nextCursor)
                    .observeOn(analytics.main())
                    .doFinally { isLoading = false }
                    .doOnNext { page ->
                        nextCursor = page.endCursor
                        hasMore = page.hasNextPage
                    }
                    .subscribe(
                        ::onNextPage,
                        ::onNextPageError
                    )
            )
        }
    }

    private fun onNextPage(page: CursorPaginatedListResponse<T>) {
        Timber.d("Next page")
        nextCursor = page.endCursor
        hasMore = page.hasNextPage

        // distinctBy keeps the first row per id, so rows already in state win over refetched ones:
        // state [a, b] plus page [b, c] gives [a, b, c] with the old b.
        val requests = (state.requests + page.items).distinctBy { it.id }

        postState(
            allCount = page.totalCount,
            newCount = page.unreadCount ?: 0,
            isNextPageLoading = false,
            requests = requests
        )
    }

    private fun onNextPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching next page of activities!")
        postState(
            isNextPageLoading = false,
            errorMessage = uiResources.getErrorMessage(throwable)
        )
    }

    private fun markAccepted(requestId: String) {
        updateRequest(requestId, state = RequestState.ACCEPTED)
        scheduleRequestRemoval(requestId)
    }

    private fun markRejected(requestId: String) {
        updateRequest(requestId, state = RequestState.REJECTED)
        scheduleRequestRemoval(requestId)
    }

    private fun onActionError(error: Throwable, requestId: String) {
        Timber.e("Error accepting/rejecting requestId: $requestId")
        val errorMessage = uiResources.getErrorMessage(error)
        // Returns the row to IDLE so it can be tried again, and attaches the message for this
        // render only.
        updateRequest(requestId, state = RequestState.IDLE, errorMessage = errorMessage)
    }

    @Suppress("LongParameterList")
    private fun updateRequest(
        id: String,
        state: RequestState? = null,
        seen: Boolean = true,
        errorMessage: String? = null
    ): Boolean {
        // Returns false when the id is not in state; callers use this to skip the network call.
        val requests = this.state.requests
        val index = requests.indexOfFirst { it.id == id }
        if (index < 0) return false
        val request = requests[index]

        var newCount = this.state.newCount
        // The unread count drops only when an unseen row becomes seen: newCount 3 with an unseen
        // row gives 2, while a row already seen leaves 3.
        if (!request.seen && seen) newCount--

        val requestState = state ?: request.state

        val updatedRequests = requests.replaceAt(
            index = index,
            replacement = requests[index].updateRequestState(requestState, seen)
        )
        postState(newCount = newCount, requests = updatedRequests, errorMessage = errorMessage)

        return true
    }

    fun markRequestSeen(requestId: String) {
        // The local row is updated first; the repository call is made even when the row is not in
        // state.
        updateRequest(requestId, seen = true)

        notificationRepository.markNotificationsRead(requestId)
            .subscribeOn(analytics.io())
            .subscribe({
                logMarkSeenDone(requestId)
            }, { error ->
                logMarkSeenError(requestId, error)
            })
    }

    /**
     * Keeps the accepted or rejected row visible for 2500 ms before removing it. The delay is a
     * tracked disposable, so clearing the view model cancels it.
     */
    private fun scheduleRequestRemoval(requestId: String, delay: Long = REQUEST_REMOVAL_DELAY_MS) {
        addDisposable(
            Completable.complete()
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(analytics.main())
                .subscribe {
                    removeRequestById(requestId)
                }
        )
    }

    private fun removeRequestById(requestId: String) {
        // If the row was already removed, for example by a counter event, the same list is posted
        // again.
        val current = state.requests
        val filtered = current.filterNot { it.id == requestId }
        postState(requests = filtered)
    }

    /**
     * Each argument defaults to the current state, so callers pass only what changes. errorMessage
     * defaults to null, so every post without one clears a shown error.
     */
    @Suppress("LongParameterList")
    protected fun postState(
        allCount: Int = state.allCount,
        newCount: Int = state.newCount,
        isNextPageLoading: Boolean = state.isNextPageLoading,
        requests: List<T> = state.requests,
        errorMessage: String? = null
    ) {
        renderState(allCount, newCount, isNextPageLoading, requests, errorMessage)
    }

    private fun logMarkSeenError(requestId: String, error: Throwable) {
        Timber.e("Error marking request as seen: $requestId")
    }

    private fun logMarkSeenDone(requestId: String) {
        Timber.d("Marked request as seen: $requestId")
    }

    fun handleRequestClick(request: NotificationRequest) {
        // Connection requests are accepted at once. Meeting requests with an agenda conflict open
        // the conflicts sheet with action buttons, and those without one are accepted. Any other
        // request type does nothing.
        when (request) {
            is ConnectionRequest -> acceptRequest(request.id)

            is MeetingRequest -> if (request.hasUserAgendaConflict) {
                showRequestDetails(request, showActionButtons = true)
            } else {
                acceptRequest(request.id)
            }
        }
    }

    fun showRequestDetails(request: MeetingRequest, showActionButtons: Boolean) {
        val eventId = request.eventId
        val meetingId = request.meetingId
        // Setting value directly, per LiveData, must happen on the main thread.
        actionStream.value = ConflictsDestination.OpenTimeConflictsBottomSheet(meetingId, eventId, showActionButtons)
    }

    companion object {
        /**
         * Rows fetched per page, and how long an accepted or rejected row stays visible.
         */
        private const val DEFAULT_PAGE_SIZE = 25
        private const val REQUEST_REMOVAL_DELAY_MS = 2500L
    }
}
