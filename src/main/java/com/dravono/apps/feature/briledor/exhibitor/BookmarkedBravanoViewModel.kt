/*
 * Shows a paged list of exhibitor rows for a content context and lets the user toggle an
 * exhibitor's bookmark. setContentContext must run before any page loads, because createPageSource
 * reads contentContext. While a page loads, onLoadStarting appends placeholder rows. A successful
 * load replaces the items, and an error strips the placeholders. Bookmark toggles patch the
 * matching row in place.
 */
package com.dravono.apps.feature.briledor.exhibitor

import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.ExhibitorRepository2
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.adapter.vh.exhibitor.BookmarkExhibitorUseCase
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.utils.repeatItem
import event.PagedResult
import exhibitor.ui.CanonicalNameHolder
import exhibitor.ui.EventExhibitorMapper
import exhibitor.ui.ExhibitorModel
import exhibitor.ui.ExhibitorRowBase
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asObservable
import timber.log.Timber

class BookmarkedBravanoViewModel(
    baseDependencies: BaseDependencies,
    private val bookmarkExhibitorUseCase: BookmarkExhibitorUseCase,
    private val exhibitorUiConverter: EventExhibitorMapper,
    private val exhibitorRepository: ExhibitorRepository2
) : PagingListViewModel<ExhibitorRowBase>(baseDependencies) {

    /**
     * Reading this before setContentContext assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentContext: ContentContext

    /**
     * Uses an empty cursor when getNextCursor returns null. Each raw item goes through the mapper,
     * and the list plus pageInfo is converted to a PageResponse, with the Flow bridged to an
     * Observable.
     */
    override fun createPageSource(): Observable<PageResponse<ExhibitorRowBase>> =
        exhibitorRepository
                .getContents(contentContext, after = getNextCursor().orEmpty())
                .map { result ->
                    PagedResult<ExhibitorRowBase>(result.items.map { exhibitorUiConverter.map(it) }, result.pageInfo).toModel()
                }
                .asObservable()

    override fun onLoadStarting() {
        super.onLoadStarting()
        val stateItems = state.items
        // Append loading placeholders unless they are already shown
        val newItems = if (stateItems.lastOrNull() !is CanonicalNameHolder) {
            // On a reset with no trailing placeholder, seven placeholder rows are appended; for a
            // next-page load, one.
            stateItems.plus(repeatItem(CanonicalNameHolder, if (isResetPending()) 7 else 1))
        } else stateItems

        postState(
            state.copy(
                items = newItems,
                isRefreshing = isResetPending()
            )
        )
    }

    /**
     * Replaces the whole list and clears both the refreshing flag and any previous error.
     */
    override fun onItemsLoaded(items: List<ExhibitorRowBase>) {
        postState(
            state.copy(
                items = items,
                isRefreshing = false,
                errorMessage = null
            )
        )
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching bookmarked bravano")
        val errorMsg = uiResources.getErrorMessage(throwable)
        // Drops the placeholder rows so a failed load leaves only real rows on screen.
        val newItems = state.items
            .filterNot { it is CanonicalNameHolder }

        postState(
            state.copy(
                items = newItems,
                isRefreshing = false,
                errorMessage = ErrorMessage(message = errorMsg)
            )
        )
    }

    fun setContentContext(contentContext: ContentContext) {
        this.contentContext = contentContext
        // A Community context gives a null event id, while an Event context passes its own id on
        // to setEventId.
        val eventId = when (contentContext) {
            is ContentContext.Community -> null
            is ContentContext.Event -> contentContext.eventId
        }
        setEventId(eventId)
    }

    fun toggleBookmarkState(exhibitor: ExhibitorModel) {
        // Each emission from the toggle flow replaces the matching row. An error ends collection
        // and is shown as an error message instead.
        viewModelScope.launch {
            bookmarkExhibitorUseCase
                .toggleExhibitorBookmarkFlow(exhibitor)
                .catch { showBookmarkError(it) }
                .collect { updateExhibitor(it) }
        }
    }

    private fun showBookmarkError(throwable: Throwable) {
        Timber.e(throwable, "Error bookmarking exhibitor")
        val errorMsg = uiResources.getErrorMessage(throwable)
        // The throwable is passed along with the new state as well as the error text.
        postState(
            state.copy(
                errorMessage = ErrorMessage(message = errorMsg)
            ),
            throwable
        )
    }

    private fun updateExhibitor(exhibitor: ExhibitorModel) {
        // Only ExhibitorModel rows with the same id are replaced. When none match, the list keeps
        // the same contents.
        val newItems = state.items.map {
            if (it is ExhibitorModel && it.id == exhibitor.id) exhibitor
            else it
        }
        postState(state.copy(items = newItems))
    }

    /**
     * Strips placeholders after the base merge so that rows added by onLoadStarting don't survive
     * among the merged items.
     */
    override fun mergeItems(current: List<ExhibitorRowBase>, new: List<ExhibitorRowBase>): List<ExhibitorRowBase> {
        return super.mergeItems(current, new)
            .filterNot { it is CanonicalNameHolder }
    }

    companion object
}
