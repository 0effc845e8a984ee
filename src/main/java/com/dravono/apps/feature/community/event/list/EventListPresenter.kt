/*
 * Loads one group of community events page by page and turns them into list rows for the screen.
 * createPageSource picks the repository call for the assisted eventGroupType and the selected
 * community, and wraps each result in an EventItem. The paging base then calls mergeItems, which
 * regroups all events by month and, for suggested events spanning several months, inserts date
 * headers. onLoadStarting, onItemsLoaded and onPageError each post a fresh ListState, adding
 * loading placeholders while a page is in flight and removing them on failure.
 */
package com.dravono.apps.feature.community.event.list

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.UserIdStore
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.utils.repeatItem
import com.dravono.apps.feature.community.model.EventGroupType
import app.community.selection.SelectionManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eventdate.DatePattern
import eventdate.EventDateFormatter
import eventlist.DateHeaderItem
import eventlist.EventItem
import eventlist.ListItem
import eventlist.ListState
import eventlist.LoadingItem
import app.community.EventItem as EventUiModel
import io.reactivex.rxjava3.core.Observable
import java.time.YearMonth
import timber.log.Timber

class EventListPresenter @AssistedInject constructor(
    baseDependencies: BaseDependencies,
    @Assisted val eventGroupType: EventGroupType,
    private val dateFormatter: EventDateFormatter,
    private val dateProvider: DateProvider,
    private val selectedCommunityOrEventManager: SelectionManager,
    private val selectedEventStorage: UserIdStore,
) : PagedListViewModel<ListItem, ListState>(baseDependencies) {

    /**
     * Lets the event group type be supplied at creation time while the other constructor
     * parameters come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(eventGroupType: EventGroupType): EventListPresenter
    }

    /**
     * Built once and returned by createViewState, so every initial state is this same instance.
     */
    private val emptyState = ListState()

    /**
     * When no community is selected, emits an error.
     */
    override fun createPageSource(): Observable<PageResponse<ListItem>> {
        val selectedCommunityId = selectedCommunityOrEventManager.getSelectedCommunityId() ?: return Observable.error(Throwable())

        // The when is exhaustive over EventGroupType, so a new group type needs a branch here;
        // suggestedEvents takes the community id first, while the other calls take the cursor
        // first.
        return when (eventGroupType) {
            EventGroupType.SUGGESTED -> eventRepository.suggestedEvents(selectedCommunityId, getNextCursor())
            EventGroupType.UPCOMING -> eventRepository.upcomingEvents(getNextCursor(), selectedCommunityId)
            EventGroupType.PAST -> eventRepository.pastEvents(getNextCursor(), selectedCommunityId)
            EventGroupType.ONGOING -> eventRepository.ongoingEvents(getNextCursor(), selectedCommunityId)
        }
            .map { response ->
                response.map {
                    // Each item is wrapped with this presenter's eventGroupType, so all rows from
                    // one presenter carry the same group.
                    EventItem(
                        EventUiModel(
                            it.id,
                            it.title,
                            it.bannerUrl,
                            it.startDateTime,
                            it.endDateTime,
                            eventGroupType,
                            it.type,
                        ),
                    )
                }
            }
    }

    override fun onLoadStarting() {
        super.onLoadStarting()
        val newList = state.items.run {
            // Skipping when placeholders are already last keeps repeated load starts from stacking
            // more placeholders.
            val hasLoadingItem = lastOrNull() is LoadingItem
            if (hasLoadingItem) {
                this
            } else {
                // A reset shows three loading placeholders, a next page one
                val repeatCount = if (isResetPending()) 3 else 1
                this + repeatItem(LoadingItem, repeatCount)
            }
        }
        // A new ListState is posted, so any field not passed here takes its default and an earlier
        // error message is not carried over.
        postState(
            ListState(
                items = newList,
                isRefreshing = isResetPending(),
            ),
        )
    }

    /**
     * Replaces the whole list with the merged items, which drops the loading placeholders, and
     * isRefreshing returns to its default.
     */
    override fun onItemsLoaded(items: List<ListItem>) {
        postState(
            ListState(
                items = items,
            ),
        )
    }

    override fun onPageError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching event list")
        val errorMessage = uiResources.getErrorMessage(throwable)
        // Rows already loaded stay visible; only the placeholders are stripped before the error is
        // shown.
        postState(
            ListState(
                items = state.items.filter { it !is LoadingItem },
                isRefreshing = false,
                errorMessage = ErrorMessage(message = errorMessage),
            ),
        )
    }

    override fun onCleared() {
        super.onCleared()
        clearDisposables()
    }

    /**
     * Clears the stored selected event id by writing null to the store.
     */
    fun clearSelectedEvent() {
        selectedEventStorage.setUserId(null)
    }

    override fun createViewState(): ListState = emptyState

    /**
     * The result is rebuilt from the base merge on every page: placeholders and earlier headers
     * are dropped by keeping only EventItem rows, then rows are grouped by the year and month of
     * their begin date, in the order each month first appears.
     */
    override fun mergeItems(
        current: List<ListItem>,
        new: List<ListItem>,
    ): List<ListItem> {
        // Create map by date to generate date headers
        val groupedByDate = super.mergeItems(current, new)
            .filterIsInstance<EventItem>()
            .groupBy { YearMonth.from(it.wrapped.beginDate) }

        val hasMultipleDate = groupedByDate.keys.size > 1
        // Headers appear only for the suggested group and only when its events span more than one
        // month; a single month gives a flat list.
        val addDateHeaders = eventGroupType == EventGroupType.SUGGESTED && hasMultipleDate

        return if (addDateHeaders) {
            groupedByDate.flatMap { entry ->
                buildList {
                    val nowYear = dateProvider.now().year
                    // A month in the current year gets a month-only header, and a month from any
                    // other year gets month and year.
                    val pattern = if (entry.key.year == nowYear) {
                        DatePattern.MONTH_ONLY
                    } else {
                        DatePattern.MONTH_YEAR
                    }
                    add(
                        DateHeaderItem(
                            dateFormatter.formatDate(
                                entry.key,
                                pattern,
                            ),
                        ),
                    )
                    addAll(entry.value)
                }
            }
        } else {
            // Without headers this still returns the month-grouped order, so rows of the same
            // month end up together even if the source interleaved them.
            groupedByDate.values.flatten()
        }
    }
}
