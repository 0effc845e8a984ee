/*
 * Drives a paged exhibitor list for the event and exhibitor given in LinkedBravanoInitData,
 * leaving the loading to the base view model and LoaderFactory. Once created, it follows
 * ExhibitorBookmarkCommunicator and rewrites the matching items on each bookmark change.
 * toggleBookmarkState only sends the current state to BookmarkExhibitorUseCase. Carousel requests
 * go out on listState until resetCarousel clears them.
 */
package com.dravono.apps.feature.bravano.linked

import androidx.lifecycle.viewModelScope
import app.exhibitor.BookmarkContext
import app.exhibitor.Exhibitor
import app.exhibitor.ExhibitorBookmarkState
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.BookmarkStateMapper
import com.dravono.apps.core.data.pagination.SimpleDataWithList
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkCommunicator
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingListWithLoaderViewModel
import exhibitor.ui.BookmarkStateChecker
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LinkedBravanoListViewModel(
    private val initData: LinkedBravanoInitData,
    baseDependencies: BaseDependencies,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val exhibitorBookmarkCommunicator: ExhibitorBookmarkCommunicator,
    loaderFactory: LoaderFactory,
    linkedBravanoDomainToStateConverter: LinkedBravanoViewStateMapper,
    private val exhibitorSimpleInfoConverter: ExhibitorSimpleInfoConverter,
) : PagingListWithLoaderViewModel<LinkedBravanoFetchInitialParams, Exhibitor, LinkedBravanoViewState>(
    baseDependencies,
    loaderFactory,
    linkedBravanoDomainToStateConverter
) {

    /**
     * Carries carousel requests apart from the paged view state, with None meaning there is
     * nothing to open.
     */
    private val _listState = MutableStateFlow<ListState>(ListState.None)
    val listState: StateFlow<ListState> = _listState.asStateFlow()

    init {
        setEventId(initData.eventId)
    }

    override fun onCreated() {
        super.onCreated()
        // Bookmark changes are observed on the main scheduler, and the subscription is handed to
        // addDisposable.
        with(exhibitorBookmarkCommunicator) {
            observeEntity()
                .observeOn(analytics.main())
                .subscribeBy(
                    onNext = { bookmarkState ->
                        onBookmarkStateChanged(bookmarkState)
                    }
                )
                .also { addDisposable(it) }
        }
    }

    private fun onBookmarkStateChanged(bookmarkState: ExhibitorBookmarkState) {
        modifyItems {
            applyBookmarkState(bookmarkState)
        }
    }

    /**
     * Only bravano that BookmarkStateChecker matches to the change are replaced; the rest keep
     * their instance.
     */
    private fun SimpleDataWithList<Exhibitor>.applyBookmarkState(bookmarkState: ExhibitorBookmarkState): SimpleDataWithList<Exhibitor> {
        // Builds a copied page in which each matched exhibitor is replaced by a copy carrying the
        // new bookmarked flag, while the order and size of the list stay the same.
        return copy(
            elements = this.elements.map { exhibitor ->
                if (exhibitor is Exhibitor && BookmarkStateChecker.matchesExhibitorBookmark(exhibitor, bookmarkState)) {
                    exhibitor.withBookmark(bookmarkState.isBookmarked)
                } else {
                    exhibitor
                }
            }
        )
    }

    /**
     * Whatever the previous bookmark state was, the exhibitor gets
     * BookmarkState.Available.Bookmarked with the new flag, set on the community-level field or on
     * its event entry depending on its kind.
     */
    private fun Exhibitor.withBookmark(bookmarked: Boolean): Exhibitor {
        return when (this) {
            is Exhibitor.ExhibitorWithoutEvent -> copy(
                basic = basic.copy(
                    bookmarkStateOnCommunityLevel = BookmarkState.Available.Bookmarked(bookmarked)
                )
            )

            is Exhibitor.ExhibitorWithEventEntry -> copy(
                entry = entry.copy(bookmark = BookmarkState.Available.Bookmarked(bookmarked))
            )
        }
    }

    /**
     * Builds the use case request from the exhibitor's current bookmark: community exhibitors use
     * the community context, and event exhibitors use an event context with their entry's event
     * id.
     */
    private fun Exhibitor.toBookmarkState(): ExhibitorBookmarkState {
        return when (this) {
            is Exhibitor.ExhibitorWithoutEvent -> ExhibitorBookmarkState(
                exhibitorId = basic.id,
                isBookmarked = BookmarkStateMapper.isBookmarked(basic.bookmarkStateOnCommunityLevel),
                bookmarkContext = BookmarkContext.CommunityContext
            )

            is Exhibitor.ExhibitorWithEventEntry -> ExhibitorBookmarkState(
                exhibitorId = basic.id,
                isBookmarked = BookmarkStateMapper.isBookmarked(entry.bookmark),
                bookmarkContext = BookmarkContext.EventContext(entry.eventId)
            )
        }
    }

    /**
     * Posts the message derived from the throwable into the state together with the throwable, and
     * clearError removes it again.
     */
    private fun showError(throwable: Throwable) {
        postState(
            state.copy(
                errorMessage = uiResources.getErrorMessage(throwable)
            ),
            throwable
        )
    }

    fun toggleBookmarkState(exhibitorId: String) {
        // If the id is not among the loaded items, or no items are loaded, the call does nothing.
        val exhibitor = getItems()?.firstOrNull { it.basic.id == exhibitorId } ?: return
        val bookmarkState = exhibitor.toBookmarkState()
        // The list is not changed here, and shown items change only when the communicator reports
        // the new state to onBookmarkStateChanged.
        viewModelScope.launch {
            try {
                bookmarkExhibitorUseCase.toggleExhibitorBookmark(bookmarkState)
            } catch (e: Throwable) {
                showError(e)
            }
        }
    }

    fun openExhibitorCarousel(exhibitorId: String) {
        getItems()?.let { bravano ->
            val exhibitorIndex = bravano.indexOfFirst { it.basic.id == exhibitorId }
            if (exhibitorIndex >= 0) {
                val carouselItems = bravano.map {
                    exhibitorSimpleInfoConverter.toCarouselItem(it)
                }
                _listState.value = ListState.OpenBravanoCarousel(
                    bravano = carouselItems,
                    index = exhibitorIndex
                )
            }
        }
    }

    /**
     * Going back to None matters because a StateFlow drops a value equal to its current one, so
     * without it the same carousel could not be requested twice in a row.
     */
    fun resetCarousel() {
        _listState.value = ListState.None
    }

    fun clearError() {
        postState(state.copy(errorMessage = null))
    }

    /**
     * Built afresh on each read from the init data and viewModelScope, so the loader created from
     * these parameters gets the view model's scope.
     */
    override val initialParams: LinkedBravanoFetchInitialParams get() {
        return LinkedBravanoFetchInitialParams(
            eventId = initData.eventId,
            exhibitorId = initData.exhibitorId,
            scope = viewModelScope
        )
    }

    interface Factory {
        fun create(
            initData: LinkedBravanoInitData
        ): LinkedBravanoListViewModel
    }
}
