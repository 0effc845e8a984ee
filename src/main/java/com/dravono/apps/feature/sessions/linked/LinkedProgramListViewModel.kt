/*
 * Backs a paged list of programs linked to one session. Each page is fetched from the session
 * repository as posts or questions, depending on whether the context is a community or an event.
 * Pages are mapped to UI programs, merged with earlier pages and regrouped under headers.
 * Placeholder rows show while a page loads and are removed on error. Bookmark changes pushed by
 * the bookmark store and those started through bookmarkProgram both end in replaceProgram, which
 * swaps the matching row in the current state, while one-off events such as the time-conflict
 * sheet go out through uiEvents.
 */
package com.dravono.apps.feature.sessions.linked

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.PageResponse
import session.Session2
import session.SessionBookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.SessionRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.eventId
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.core.ui.utils.toSessionFilter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import sessions.details.mapper.ListWithGroupHeadersGenerator
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import app.livedata.ConfigurableLiveData
import event.PagedResult
import app.listing.EmptyProgramItem
import app.listing.Program
import app.listing.ProgramItem
import app.listing.SessionDetailsMapper

/**
 * sessionContext and sessionId are assisted values passed to ViewModelFactory, so the context kind
 * fixed at creation decides which repository call loadPages makes for as long as this instance
 * lives.
 */
class LinkedProgramListViewModel @AssistedInject constructor(
  baseDependencies: BaseDependencies,
  private val bookmarkProgramUseCase: BookmarkProgramUseCase,
  private val generator: ListWithGroupHeadersGenerator,
  private val sessionContextEditor: SessionContextEditor,
  private val sessionRepository: SessionRepository,
  private val sessionBookmarkCommunicator: SessionBookmarkStore,
  private val sessionDomainToUiDataConverter: SessionDetailsMapper,
  @Assisted private val sessionContext: SessionContext,
  @Assisted("sessionId") private val sessionId: String,
) : PagedListViewModel<ProgramItem, SimplePagingViewState<ProgramItem>>(baseDependencies) {

    private companion object

    /**
     * stateSubject is written directly in showTimeConflictDialog; outside code only sees it
     * through the read-only LiveData in stateFlow and uiEvents.
     */
    private val stateSubject = ConfigurableLiveData<LinkedProgramEvent>()
    private val stateFlow: LiveData<LinkedProgramEvent> = stateSubject

    override fun createViewState(): SimplePagingViewState<ProgramItem> = SimplePagingViewState(items = emptyList())

    val uiEvents: LiveData<LinkedProgramEvent>
        get() = stateFlow

    /**
     * getNextCursor() is read when the source is built, so the cursor for the requested page is
     * fixed at that moment; the Flow is turned into an Observable to match the return type this
     * override must give.
     */
    override fun createPageSource(): Observable<PageResponse<ProgramItem>> {
        return loadPages(sessionContext, sessionId, getNextCursor())
            .map { result ->
                PagedResult<ProgramItem>(
                    result.items.map { item -> sessionDomainToUiDataConverter.toSession(item) },
                    result.pageInfo
                ).toModel()
            }
            .asObservable()
    }

    @AssistedFactory
    interface ViewModelFactory {
        fun create29(
            sessionContext: SessionContext,
            @Assisted("sessionId") sessionId: String
        ): LinkedProgramListViewModel
    }

    /**
     * The state is emptied before the bookmark subscription is added, so a bookmark update
     * arriving before any page has loaded finds no rows and changes nothing; refresh(false) then
     * starts loading.
     */
    override fun onStart() {
        super.onStart()
        eventId = sessionContext.eventId
        postState(
            SimplePagingViewState<ProgramItem>(items = emptyList())
        )
        addDisposable(
            sessionBookmarkCommunicator
                .observeSessionBookmarks().subscribeBy(onNext = {
                    onProgramBookmarked(it)
                })
        )

        refresh(false)
    }

    /**
     * The current list is replaced wholesale by seven placeholders, and mergeItems later drops
     * them from the current list before adding the new page.
     */
    override fun onLoadStarting() {
        super.onLoadStarting()
        // add an array of empty item in order to have something to display
        postState(
            SimplePagingViewState<ProgramItem>(
                items = repeatItem(EmptyProgramItem, 7),
                isRefreshing = isResetPending()
            )
         )
    }

    override fun onItemsLoaded(items: List<ProgramItem>) {
        postState(SimplePagingViewState(items = items))
    }

    /**
     * Placeholders are filtered out so only real rows stay on screen beside the error, and
     * refreshing is switched off explicitly.
     */
    override fun onPageError(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        val items = state.items.filterNot { it is EmptyProgramItem }
        postState(SimplePagingViewState(
            items = items,
            isRefreshing = false,
            errorMessage = ErrorMessage(message = message)
        ))
    }

    /**
     * Only Program rows survive from either list, so old headers are discarded and rebuilt.
     * Example: current holds a header, A and B; new holds B2 (same key as B) and C. Filtering
     * gives A, B, B2, C; distinctBy keeps the first per key, so the already loaded B wins, giving
     * A, B, C, which are then grouped with the single-group header option off.
     */
    override fun mergeItems(
        current: List<ProgramItem>,
        new: List<ProgramItem>
    ): List<ProgramItem> {
        val programs = current.asSequence()
            .filterNot { it is EmptyProgramItem }
            .filterIsInstance<Program>()
        val items = (programs + new)
            .filterIsInstance<Program>()
            .distinctBy { it.key }
            .toList()

        return generator.groupWithHeaders(items, showGroupHeaderEvenIfSingleGroup = false)
    }

    private fun loadPages(
        sessionContext: SessionContext,
        sessionId: String,
        nextCursor: String?,
    ): Flow<PagedResult<Session2>> {
        // The when covers both context kinds with no else branch, and only the event branch passes
        // an event id to the repository.
        return when (sessionContext) {
            is SessionContext.Community ->
                sessionRepository.getSessionPosts(sessionId, nextCursor)
            is SessionContext.Event ->
                sessionRepository.getSessionQuestions(sessionId, nextCursor, sessionContext.eventId)
        }
    }

    /**
     * copy keeps the current rows and adds only the error message; the throwable is passed along
     * to postState.
     */
    private fun onProgramBookmarkError(throwable: Throwable) {
        val message = uiResources.getErrorMessage(throwable)
        postState(state.copy(errorMessage = ErrorMessage(message = message)), throwable)
    }

    /**
     * An update is matched by session id and by the session filter derived from each row's
     * context; if no row matches, it is ignored.
     */
    private fun onProgramBookmarked(sessionBookmarkState: SessionBookmarkState) {
        // update the bookmark state of items that have the same id
        state.items
            .filterIsInstance<Program>()
            .firstOrNull {
                it.id == sessionBookmarkState.sessionId
                        && sessionBookmarkState.sessionFilter == it.sessionContext.toSessionFilter()
            }
            ?.let {
                // replaceProgram replaces every row with the same id and filter, not just the
                // first one found here.
                replaceProgram(
                    it.copy(
                        sessionContext = sessionContextEditor.applyBookmark(
                            sessionBookmarkState.isBookmarked,
                            it.sessionContext
                        )
                    )
                )
            }
    }

    private fun replaceProgram(program: Program) {
        val items = state.items.map {
            // Only the Program with this id and the same session filter is replaced; non-Program
            // rows such as headers are kept as they are.
            if (it is Program && it.id == program.id
                && it.sessionContext.toSessionFilter() == program.sessionContext.toSessionFilter()
            ) {
                program
            } else it
        }
        // Any earlier error message is cleared along with the row swap.
        postState(state.copy(items = items, errorMessage = null))
    }


    private fun showTimeConflictDialog(
        showUserAgendaConflicts: Boolean,
        sessionId: String,
        eventId: String
    ) {
        // When the flag is false, no event is sent at all.
        if (showUserAgendaConflicts) {
            viewModelScope.launch {
                stateSubject.value =
                    LinkedProgramEvent.OpenSessionConflictBottomSheet(
                        eventId = eventId,
                        sessionId = sessionId
                    )
            }
        }
    }

    /**
     * The toggle is subscribed on analytics.io(). On success, the returned program replaces its
     * row first. The conflict sheet can only follow for event contexts, using the returned
     * program's id and the context's event id. On failure, the rows are kept and an error message
     * is added.
     */
    fun bookmarkProgram(program: Program) {
        addDisposable(
            bookmarkProgramUseCase.toggleBookmarkProgramWithConflictStatus(program)
                .subscribeOn(analytics.io())
                .subscribeBy(
                    onNext = { result ->
                        replaceProgram(result.program)
                        with(result) {
                            (this.program.sessionContext as? SessionContext.Event)?.let {
                                showTimeConflictDialog(
                                    this.showUserAgendaConflicts,
                                    this.program.id,
                                    it.eventId
                                )
                            }
                        }
                    },
                    onError = { throwable ->
                        onProgramBookmarkError(throwable)
                    },
                )
        )
    }

}
