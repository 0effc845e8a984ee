/*
 * Loads an exhibitor's sessions page by page into a list view state, showing placeholder rows
 * while a page loads and dropping them when it arrives or fails. setupExhibitor must be called
 * before any page is requested, because the page source reads the exhibitor id, format and event
 * id that it stores. Pages are combined by mergeItems. Bookmark changes, whether made here through
 * toggleBookmark or announced by the bookmark store, replace the matching Program in place. A
 * toggle that reports an agenda conflict also emits an event to open a conflict sheet.
 */
package com.dravono.apps.feature.bravano.program

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.ConfigurableLiveData
import app.listing.EmptyProgramItem
import app.listing.Program
import app.listing.ProgramItem
import app.listing.SessionDetailsMapper
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.core.ui.utils.requireEventId
import com.dravono.apps.core.ui.utils.toSessionFilter
import event.PagedResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import session.SessionBookmarkState
import session.SessionFormat
import timber.log.Timber

internal class ExhibitorProgramViewModel(
    baseDependencies: BaseDependencies,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val exhibitorRepository: ExhibitorRepository2,
    private val sessionContextEditor: SessionContextEditor,
    private val sessionBookmarkCommunicator: SessionBookmarkStore,
    private val sessionDomainToUiDataConverter: SessionDetailsMapper
) : PagingListViewModel<ProgramItem>(baseDependencies) {

    /**
     * Accessing this before setupExhibitor throws UninitializedPropertyAccessException, so
     * createPageSource must not run until setup is done.
     */
    private lateinit var exhibitorId: String
    private var format: ProgramFormat? = null

    private val timeConflictEvents = ConfigurableLiveData<ExhibitorProgramEvent>()
    val timeConflictLiveData: LiveData<ExhibitorProgramEvent> = timeConflictEvents

    /**
     * ON_DEMAND requests only on-demand sessions. Any other format, including null before setup,
     * requests the four remaining formats.
     */
    private fun sessionFormats() = when (format) {
        ProgramFormat.ON_DEMAND -> listOf(SessionFormat.ON_DEMAND)
        else -> listOf(
            SessionFormat.ROUND_TABLE,
            SessionFormat.PRE_RECORDED,
            SessionFormat.PHYSICAL,
            SessionFormat.LIVE_STREAM
        )
    }

    private val programListState = SimplePagingViewState<ProgramItem>(
        items = emptyList()
    )

    override fun createViewState(): SimplePagingViewState<ProgramItem> = programListState

    fun setupExhibitor(exhibitorId: String, format: ProgramFormat, eventId: String) {
        this.exhibitorId = exhibitorId
        this.format = format
        setEventId(eventId)
    }

    /**
     *  Merge program list items with those of list from next page, do not allow duplicated items
     */
    override fun mergeItems(current: List<ProgramItem>, new: List<ProgramItem>): List<ProgramItem> {
        // Concatenates both lists and keeps the first item seen for each key, so an existing item
        // wins over a duplicate from the new page. The cast then drops every non-Program item,
        // which removes the EmptyProgramItem placeholders. Example: current [A, B, Empty] and new
        // [B2, C] where B2 shares B's key give [A, B, C].
        return current.asSequence()
            .plus(new)
            .distinctBy { it.key }
            .mapNotNull { it as? Program }
            .toList()
    }

    override fun createPageSource(): Observable<PageResponse<ProgramItem>> {
        // Requests 30 items per page. An empty cursor is sent when there is no next cursor yet.
        return exhibitorRepository.getProducts(
            exhibitorId,
            getNextCursor().orEmpty(),
            30,
            sessionFormats(),
            eventId = getEventId()
        ).map {
            val products = it.items.map { item -> sessionDomainToUiDataConverter.toSession(item) }
            PagedResult<ProgramItem>(products, it.pageInfo).toModel()
        }
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        var list = state.items
        // Placeholders are appended only if the list does not already end with one, so repeated
        // load starts do not stack them. A reset adds 7 and a next-page load adds 1. Example: 30
        // programs loading a next page become 31 items.
        if (list.lastOrNull() !is EmptyProgramItem) {
            val numberOfItems = if (isResetPending()) 7 else 1
            list = list + repeatItem(EmptyProgramItem, numberOfItems)
        }
        postState(SimplePagingViewState(list, isRefreshing = isResetPending()))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching members next page")
        val message = uiResources.getErrorMessage(throwable)
        // Removes the placeholders so a failed load leaves only real items, with the error
        // attached.
        val list = state.items.filter { it !is EmptyProgramItem }
        val newState = SimplePagingViewState(
            list, isRefreshing = false, errorMessage = ErrorMessage(message = message)
        )
        postState(newState)
    }

    override fun onStart() {
        super.onStart()
        // Applies bookmark changes published through the store to items already in the list.
        addDisposable(
            sessionBookmarkCommunicator
                .observeSessionBookmarks()
                .subscribeBy(onNext = ::onProgramBookmarked)
        )
    }

    private fun replaceProgram(program: Program) {
        // An item is replaced only when both its id and its session filter match. The same session
        // id in a different session context is left unchanged.
        val list = state.items.map {
            if (it is Program && it.id == program.id &&
                it.sessionContext.toSessionFilter() == program.sessionContext.toSessionFilter()
            ) {
                program
            } else {
                it
            }
        }
        // Clears any earlier error message along with the update.
        postState(state.copy(items = list, errorMessage = null))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        val newState = state.copy(errorMessage = ErrorMessage(message = message))
        postState(newState, throwable)
    }

    private fun onProgramBookmarked(sessionBookmarkState: SessionBookmarkState) {
        // Updates to sessions not present in the list are ignored.
        val currentItem =
            state.items.firstOrNull {
                it is Program &&
                        (it.id == (sessionBookmarkState.sessionId)) &&
                        (sessionBookmarkState.sessionFilter == it.sessionContext.toSessionFilter())
            } as? Program ?: return

        val updatedParticipation =
            sessionContextEditor.applyBookmark(
                sessionBookmarkState.isBookmarked,
                currentItem.sessionContext
            )

        replaceProgram(currentItem.copy(sessionContext = updatedParticipation))
    }

    fun toggleBookmark(program: Program) {
        // The toggle runs on the io scheduler, so the callbacks below may run off the main thread.
        val observable =
            bookmarkProgramUseCase
                .toggleBookmarkProgramWithConflictStatus(program)
                .subscribeOn(schedulers().io())

        addDisposable(
            observable.subscribeBy(
                onError = ::onProgramBookmarkError,
                onNext = {
                    replaceProgram(it.program)
                    showTimeConflictDialog(
                        it.showUserAgendaConflicts,
                        it.program.id,
                        it.program.sessionContext.requireEventId()
                    )
                }
            )
        )
    }

    private fun showTimeConflictDialog(showUserAgendaConflicts: Boolean, sessionId: String, eventId: String) {
        if (showUserAgendaConflicts) {
            // The value is assigned inside viewModelScope, whose dispatcher is the main thread,
            // because this may be reached from the io scheduler.
            viewModelScope.launch {
                timeConflictEvents.value = ExhibitorProgramEvent.OpenSessionConflictBottomSheet(eventId, sessionId)
            }
        }
    }
}
