/*
 * Supplies the community list's paging state. Each page from the session data source is converted
 * into list entries, and the paging base's lifecycle hooks post new view states. Placeholders are
 * appended while a page loads and removed when items arrive or the page fails. A refresh clears
 * the list before fetching the first page again.
 */
package com.dravono.apps.feature.community.list

import analytics.screens.AnalyticsEvent
import analytics.screens.AnalyticsParams
import analytics.screens.AnalyticsTracker
import analytics.screens.CommunitiesListScreen
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.SessionDataSource
import com.dravono.apps.core.data.toModel
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagingListViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import app.community.CommunityListEntry
import app.community.Empty
import app.community.Placeholder
import app.community.Retry
import event.PagedResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import logging.Logger
import app.theme2.AppColoringProvider

class CommunityListViewModel(
    baseDependencies: BaseDependencies,
    private val appColoringManager: AppColoringProvider,
    private val communityRepository: SessionDataSource,
    private val communityItemUIConverter: CommunityItemUIConverter,
    private val analyticsTracker: AnalyticsTracker<AnalyticsEvent, AnalyticsParams>
) :
    PagingListViewModel<CommunityListEntry>(baseDependencies) {

    companion object {}

    /**
     * Each page is fetched from the cursor given by getNextCursor, and the flow is bridged to an
     * Observable for the base class.
     */
    override fun createPageSource(): Observable<PageResponse<CommunityListEntry>> =
        communityRepository.observePagedItems(getNextCursor()).map { value ->
            val communities = value.items.map(communityItemUIConverter::toUiItem)
            PagedResult(
                items = buildList<CommunityListEntry> {
                    addAll(communities)

                    // If there are no communities at all, add the
                    // join event and learn more items
                    if (value.pageInfo.totalCount <= 0) {
                        add(Empty) // join event
                        add(Retry) // learn more
                    }
                },
                pageInfo = value.pageInfo
            ).toModel()
        }.asObservable()

    override fun onFetchEmpty(firstPage: Boolean, fromPullToRefresh: Boolean) {
        super.onFetchEmpty(firstPage, fromPullToRefresh)
        // Only an empty first page records the screen view in analytics.
        if (firstPage) {
            analyticsTracker.trackScreen(CommunitiesListScreen)
        }
    }

    override fun onLoadStarting() {
        super.onLoadStarting()

        // A list that already starts with a placeholder is kept as it is. Otherwise placeholders
        // are appended: 7 when a reset is pending, else 1. For example, 10 loaded communities with
        // no reset become 11 entries ending in one Placeholder.
        val items = (state.items.firstOrNull() as? Placeholder)?.let { state.items }
            ?: (state.items + repeatItem(Placeholder, if (isResetPending()) 7 else 1))
        postState(
            state.copy(
                items = items,
                isRefreshing = isResetPending()
            )
        )
    }

    override fun onItemsLoaded(items: List<CommunityListEntry>) {
        postState(
            SimplePagingViewState(
                items = items.filterNot { item -> item is Placeholder }
            )
        )
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching communities next page!")

        val errorMsg = uiResources.getErrorMessage(throwable)
        postState(
            SimplePagingViewState(
                items = state.items.filterNot { it is Placeholder },
                isRefreshing = false,
                errorMessage = ErrorMessage(message = errorMsg)
            )
        )
    }

    override fun onRefreshStarting() {
        super.onRefreshStarting()

        // Clear the list before loading the first page.
        postState(
            SimplePagingViewState(
                items = emptyList()
            )
        )

        // The first page is requested right after the empty state is posted.
        loadNextPage()
    }

    fun refreshColoring() = appColoringManager.resetToDefault()
}
