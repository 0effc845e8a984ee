/*
 * Loads the user's videos page by page for either a community or an event. While a page loads it
 * shows placeholder skeleton items, and it removes them once items or an error arrive. Each page
 * comes from a repository flow turned into an Rx observable, with every domain session mapped to a
 * UI program item. Bookmark toggles started here, and bookmark changes from the bookmark store,
 * both end in onProgramUpdated, which swaps the matching program into the current list by id. The
 * store subscription starts in onStart, not at construction.
 */
package com.dravono.apps.feature.briledor.video

import com.dravono.apps.core.data.SessionBookmarkStore
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import session.SessionBookmarkState
import com.dravono.apps.core.data.model.session.SessionContextEditor
import com.dravono.apps.core.data.repository.MyVideosRepositoryApi
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.program.bookmark.BookmarkProgramUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.core.ui.utils.toSessionFilter
import app.listing.EmptyProgramItem
import app.listing.Program
import app.listing.ProgramItem
import app.listing.SessionDetailsMapper
import app.model.toEventIdOrNull
import timber.log.Timber
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable

class MyVideosViewModel(
    private val contentContext: ContentContext,
    baseDependencies: BaseDependencies,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val sessionDomainToUiDataConverter: SessionDetailsMapper,
    private val myVideosRepository: MyVideosRepositoryApi,
    private val sessionContextEditor: SessionContextEditor,
    private val sessionBookmarkCommunicator: SessionBookmarkStore
) : PagedListViewModel<ProgramItem, SimplePagingViewState<ProgramItem>>(baseDependencies) {

    /**
     * Starts with no items and is handed to the base class through createViewState as the initial
     * state.
     */
    private val uiState = SimplePagingViewState<ProgramItem>(emptyList())

    init {
        // Derived once from the context at construction, before any page source is created.
        eventId = contentContext.toEventIdOrNull()
    }

    override fun createPageSource(): Observable<PageResponse<ProgramItem>> {
        // The when covers both ContentContext cases and has no fallback. Each branch passes the
        // base class's next cursor. The explicit map type makes the page a PageResponse of
        // ProgramItem rather than of the mapped subtype.
        return when (contentContext) {
            is ContentContext.Community -> myVideosRepository.getMyVideosAtCommunityLevel(contentContext.communityId, getNextCursor())
                .map { it.toModel().map<ProgramItem> { session -> sessionDomainToUiDataConverter.toSession(session) } }
                .asObservable()
            is ContentContext.Event -> myVideosRepository.getMyVideosAtEventLevel(contentContext.eventId, getNextCursor())
                .map { it.toModel().map<ProgramItem> { session -> sessionDomainToUiDataConverter.toSession(session) } }
                .asObservable()
        }
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        // don't add empty items if it's already empty, just keep showing the initial skeletons
        val itemsWithSkeletons = if (state.items.firstOrNull() is EmptyProgramItem) {
            state.items
        } else {
            // show more skeletons while the list is being reset
            val repeatCount = if (isResetPending()) 5 else 1
            state.items + repeatItem(EmptyProgramItem, repeatCount)
        }

        postState(SimplePagingViewState(itemsWithSkeletons, isResetPending()))
    }

    override fun onItemsLoaded(items: List<ProgramItem>) {
        // Skeletons are dropped, so only real items stay once a page arrives.
        postState(SimplePagingViewState(items.filterNot { it is EmptyProgramItem }))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching my videos!")
        val errorState = ErrorMessage(message = uiResources.getErrorMessage(throwable))
        // Items loaded before the failure are kept and only the skeletons are removed, so the
        // error appears next to existing content.
        val errorItems = state.items.filterNot { it is EmptyProgramItem }
        postState(SimplePagingViewState(items = errorItems, errorMessage = errorState))
    }

    override fun onStart() {
        super.onStart()
        addDisposable(
            sessionBookmarkCommunicator.observeSessionBookmarks()
                .subscribeBy(onNext = ::onProgramBookmarked)
        )
    }

    override fun createViewState(): SimplePagingViewState<ProgramItem> = uiState

    fun bookmarkProgram(program: Program) {
        val bookmarkObservable = bookmarkProgramUseCase.toggleBookmarkProgram(program)
            .subscribeOn(analytics.io())
        addDisposable(
            bookmarkObservable.subscribeBy(onNext = ::onProgramUpdated, onError = ::onProgramBookmarkError)
        )
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking program!")
        val errorState = ErrorMessage(message = uiResources.getErrorMessage(throwable))
        // Keeps the current items and only adds the error message; the throwable is passed along
        // with the new state.
        postState(state.copy(errorMessage = errorState), throwable)
    }

    private fun onProgramBookmarked(sessionBookmarkState: SessionBookmarkState) {
        // A match needs both the session id and the session filter of its context. The same
        // session bookmarked under another context leaves this list alone, and when nothing
        // matches, nothing is posted.
        state.items.filterIsInstance<Program>()
            .firstOrNull { it.id == sessionBookmarkState.sessionId && sessionBookmarkState.sessionFilter == it.sessionContext.toSessionFilter() }
            ?.let { originalProgram ->
                val updatedContext = sessionContextEditor.applyBookmark(
                    sessionBookmarkState.isBookmarked,
                    originalProgram.sessionContext
                )
                onProgramUpdated(originalProgram.copy(sessionContext = updatedContext))
            }
    }

    private fun onProgramUpdated(program: Program) {
        // Every Program with this id is replaced, other items keep their place, and any earlier
        // error message is cleared.
        postState(state.copy(items = state.items.map { item ->
            if (item is Program && item.id == program.id) {
                program
            } else {
                item
            }
        }, errorMessage = null))
    }

    /**
     * Builds a view model bound to a single ContentContext, which decides the repository call for
     * every page.
     */
    interface Factory {
        fun create(contentContext: ContentContext): MyVideosViewModel
    }
}
