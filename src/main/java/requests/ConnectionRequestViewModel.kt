/*
 * Feeds the connection requests screen from pages of the notification repository. fetchPage turns
 * each page into ConnectionRequest items with the injected converter. The presenter base drives
 * paging and accepting or declining. renderState packs the counts, the list and any error into the
 * private ViewState and posts it to the screen. onStart posts an empty state before it asks for
 * the first page.
 */
package requests

import app.notification.requests.NotificationRequestsPresenter
import app.notification.requests.RequestsViewState
import appstate.StateManager
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequestConverter
import com.dravono.apps.android.ui.notification.request.model.RequestState
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import io.reactivex.rxjava3.core.Observable

/**
 * Written from its callers (`ConnectionRequestsFragment`, which names it as its view model, and its
 * Hilt base `InjectableFragment`): the connection requests list, the pages of
 * [NotificationRepository.fetchConnectionRequests] as [ConnectionRequest]s, accepted and declined
 * through [NotificationRequestsPresenter]. It loads when its screen starts.
 */
class ConnectionRequestViewModel(
    baseDependencies: BaseDependencies,
    notificationRepository: NotificationRepository,
    appStateManager: StateManager,
    private val connectionRequestConverter: ConnectionRequestConverter,
) : NotificationRequestsPresenter<ConnectionRequest, RequestsViewState<ConnectionRequest>>(baseDependencies, notificationRepository, appStateManager) {

    /**
     * The presenter base calls this with a page size and a cursor, which go to the repository
     * unchanged. Mapping each emitted page with the converter gives the ConnectionRequest page
     * type the base expects.
     */
    override fun fetchPage(count: Int, cursor: String?): Observable<PageResponse<ConnectionRequest>> =
        notificationRepository.fetchConnectionRequests(count, cursor)
            .map { page -> page.map(connectionRequestConverter::convert) }

    override fun onStart() {
        super.onStart()
        // Posting zero counts and an empty list before loading means a restarted screen shows no
        // stale requests while the first page is being fetched.
        postState(allCount = 0, newCount = 0, isNextPageLoading = false, requests = emptyList())
        loadNextPage()
        observeObsoleteRequests()
    }

    override fun renderState(
        allCount: Int,
        newCount: Int,
        isNextPageLoading: Boolean,
        requests: List<ConnectionRequest>,
        errorMessage: String?
    ) {
        // A null errorMessage stays null, and any text is wrapped as ErrorMessage(message = text).
        // The state is posted whole, so every render replaces all five values at once.
        postState(ViewState(allCount, newCount, isNextPageLoading, requests, errorMessage?.let { ErrorMessage(message = it) }))
    }

    /**
     * Copies the request with only seen and state replaced, so every other field keeps the value
     * it had when loaded.
     */
    override fun ConnectionRequest.updateRequestState(withState: RequestState, seen: Boolean): ConnectionRequest =
        copy(seen = seen, state = withState)

    /**
     * As a data class, two states with equal counts, loading flag, list and error compare equal.
     */
    private data class ViewState(
        override val allCount: Int,
        override val newCount: Int,
        override val isNextPageLoading: Boolean,
        override val requests: List<ConnectionRequest>,
        override val errorMessage: ErrorMessage? = null,
    ) : RequestsViewState<ConnectionRequest>
}
