/*
 * Turns two GraphQL responses, one for a community view and one for an event view, into the same
 * MyBookmarksViewData. That data holds bookmark counts and flags for which list views exist. The
 * community mapper reads server-side totals, while the event mapper mostly counts the nodes that
 * were returned.
 */
package com.dravono.apps.core.data

import app.bookmarks.MyBookmarksViewData
import com.dravono.apps.android.coreapi.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery
import com.dravono.apps.android.coreapi.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery

class ListingCountsMapper {
    
    fun mapCommunityViewCounts(
        response: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Response
    ): MyBookmarksViewData {
        // A missing contents block counts as having no views, so all three has-view flags become
        // false.
        val viewNodes = response.contents?.views ?: emptyList()
        return MyBookmarksViewData(
            exhibitorBookmarksCount = response.exhibitor?.totalCount ?: 0,
            productBookmarksCount = response.product.bookmarks.totalCount,
            onDemandSessionVideoCount = response.videoOnDemandSession.totalCount,
            hasExhibitorView = viewNodes.any { it.onCore_EventExhibitorListView != null },
            hasProductView = viewNodes.any { it.onCore_EventProductListView != null },
            hasSessionView = viewNodes.any { it.onCore_EventPlanningListView != null }
        )
    }

    fun mapEventViewCounts(
        data: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data
    ): MyBookmarksViewData {
        val viewNodes = data.core_event.viewContent.views
        return MyBookmarksViewData(
            onDemandSessionVideoCount = data.videoOnDemandSession?.nodes?.filter { 
                !it?.onCore_Planning?.withEvent?.title.isNullOrBlank() 
            }?.size ?: 0,
            exhibitorBookmarksCount = data.exhibitor?.nodes?.size ?: 0,
            productBookmarksCount = data.product.bookmarks.totalCount,
            hasExhibitorView = viewNodes.any { it.onCore_EventExhibitorListView != null },
            hasProductView = viewNodes.any { it.onCore_EventProductListView != null },
            hasSessionView = viewNodes.any { it.onCore_EventPlanningListView != null }
        )
    }
}
