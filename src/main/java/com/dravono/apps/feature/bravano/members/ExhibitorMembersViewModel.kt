/*
 * Loads an exhibitor's members page by page and keeps the list state the fragment renders.
 * createPageSource picks the repository call for the carousel context, turns each returned person
 * into an AttendeeListItem.Person, and delivers pages on the main thread. The load hooks append
 * Empty placeholder items while a page loads, replace the list on success, and strip placeholders
 * and set an error message on failure. mergeItems joins pages without placeholders or repeated
 * ids. Instances are built through the assisted Factory from an exhibitor id and a carousel
 * context.
 */
package com.dravono.apps.feature.bravano.members

import app.attendee.list.AttendeeListItem
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.toAnalytics
import com.dravono.apps.feature.bravano.details.toPersonContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.PagedResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import people.converter.PersonConverter
import timber.log.Timber

class ExhibitorMembersViewModel @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted private val exhibitorId: String,
    @Assisted private val exhibitorCarouselContext: ExhibitorCarouselContext,
    private val basicPersonInfoConverter: PersonConverter,
    private val exhibitorRepository: ExhibitorRepository,
) : PagedListViewModel<AttendeeListItem, SimplePagingViewState<AttendeeListItem>>(baseDependencies) {

    /**
     * The starting state, with no items, which createViewState returns before any page has loaded.
     */
    private val pageState: SimplePagingViewState<AttendeeListItem> = SimplePagingViewState(
        items = emptyList(),
    )

    init {
        // The analytics id comes from the carousel context and is set once, at construction.
        setEventId(exhibitorCarouselContext.toAnalytics())
    }

    override fun createPageSource(): Observable<PageResponse<AttendeeListItem>> {
        // getNextCursor is read inside fetchNextPageFlow when the page source is created, so each
        // created source requests the page after the current cursor.
        return fetchNextPageFlow(exhibitorCarouselContext).map { pagedResult ->
            pagedResult.run {
                // Each page keeps its pageInfo while only its items are converted, all with the
                // same person context taken from the carousel context; toModel then yields the
                // PageResponse the base class consumes.
                PagedResult<AttendeeListItem>(
                    items.map { basicPersonInfo ->
                        AttendeeListItem.Person(
                            basicPersonInfoConverter.toPersonWithContext(
                                basicPersonInfo = basicPersonInfo,
                                personContext = exhibitorCarouselContext.toPersonContext(),
                            )
                        )
                    },
                    pageInfo,
                ).toModel()
            }
        }.asObservable().observeOn(schedulers().mainThread())
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        val currentItems = state.items
        // For example, with 10 people loaded, a pending reset gives 17 items (7 placeholders) and
        // a normal next page gives 11; a list already ending in Empty is left as is, so repeated
        // starts don't stack placeholders.
        val updatedItems: List<AttendeeListItem> = when (currentItems.lastOrNull()) {
            // A loader item is only added if the last item is not already one
            !is AttendeeListItem.Empty -> {
                // The number of loader items depends on whether a reset is pending
                currentItems + AttendeeListItem.Empty
                    .repeatItem(if (isResetPending()) RESET_ITEMS_LOADING else DEFAULT_ITEMS_LOADING)
            }
            else -> currentItems
        }
        // isRefreshing is true only while a reset is pending.
        updateState(
            SimplePagingViewState(
                items = updatedItems,
                isRefreshing = isResetPending(),
            )
        )
    }

    override fun onItemsLoaded(items: List<AttendeeListItem>) {
        // Success replaces the whole state with the given items, so placeholders disappear and
        // every field not passed takes its default.
        updateState(SimplePagingViewState(items = items))
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching members next page")
        val errorMessage = uiResources.getErrorMessage(throwable)
        updateState(
            SimplePagingViewState(
                items = state.items.filter { it !is AttendeeListItem.Empty },
                isRefreshing = false,
                errorMessage = ErrorMessage(message = errorMessage),
            )
        )
    }

    override fun createViewState(): SimplePagingViewState<AttendeeListItem> = pageState

    override fun mergeItems(
        current: List<AttendeeListItem>,
        new: List<AttendeeListItem>
    ): List<AttendeeListItem> {
        // Only Person items from current survive, which drops placeholders; new items follow, and
        // distinctBy keeps the first item per id, so current [A, B, Empty] merged with new [B, C]
        // gives [A, B, C], with B keeping its earlier position.
        return current
            .asSequence()
            .filterIsInstance<AttendeeListItem.Person>()
            .plus(new)
            .distinctBy { it.id }
            .toList()
    }

    /**
     * The when has no else, so it compiles only while it covers every context kind; both branches
     * request 50 items starting at the next cursor.
     */
    private fun fetchNextPageFlow(
        exhibitorCarouselContext: ExhibitorCarouselContext
    ) = when (exhibitorCarouselContext) {
        is ExhibitorCarouselContext.Community -> {
            exhibitorRepository.getCommunityItems(
                exhibitorId = exhibitorId,
                communityId = exhibitorCarouselContext.communityId,
                offset = getNextCursor(),
                first = 50,
            )
        }

        is ExhibitorCarouselContext.Event -> {
            exhibitorRepository.getEventItems(
                exhibitorId = exhibitorId,
                eventId = exhibitorCarouselContext.eventId,
                offset = getNextCursor(),
                first = 50,
            )
        }
    }

    /**
     * Only the exhibitor id and carousel context are supplied by the caller; the other constructor
     * parameters are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            exhibitorId: String,
            exhibitorCarouselContext: ExhibitorCarouselContext,
        ): ExhibitorMembersViewModel
    }

    companion object {
        /**
         * One placeholder is appended for an ordinary next page, seven when a reset is pending.
         */
        private const val DEFAULT_ITEMS_LOADING = 1
        private const val RESET_ITEMS_LOADING = 7
    }
}
