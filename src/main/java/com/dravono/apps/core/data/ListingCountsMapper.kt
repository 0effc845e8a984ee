package com.dravono.apps.core.data

import app.bookmarks.MyBookmarksViewData
import com.dravono.apps.android.coreapi.CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery
import com.dravono.apps.android.coreapi.EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery

class ListingCountsMapper {
    
    fun mapCommunityViewCounts(
        response: CommunityViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Response
    ): MyBookmarksViewData {
        // Missing contents means no views, so all three view flags are false.
        val viewNodes = response.contents?.views ?: emptyList()
        return MyBookmarksViewData(
            numberOfBravano = response.exhibitor?.totalCount ?: 0,
            numberOfProducts = response.product.bookmarks.totalCount,
            onDemandFilmsSize = response.videoOnDemandSession.totalCount,
            isExhibitorView = viewNodes.any { it.onCore_EventExhibitorListView != null },
            isProductView = viewNodes.any { it.onCore_EventProductListView != null },
            isSessionView = viewNodes.any { it.onCore_EventPlanningListView != null }
        )
    }

    fun mapEventViewCounts(
        data: EventViewWithNumberOfBookmarkOnExhibitorProductAndOnDemandVideoQuery.Data
    ): MyBookmarksViewData {
        val viewNodes = data.core_event.viewContent.views
        return MyBookmarksViewData(
            onDemandFilmsSize = data.videoOnDemandSession?.nodes?.filter { 
                !it?.onCore_Planning?.withEvent?.title.isNullOrBlank() 
            }?.size ?: 0,
            numberOfBravano = data.exhibitor?.nodes?.size ?: 0,
            numberOfProducts = data.product.bookmarks.totalCount,
            isExhibitorView = viewNodes.any { it.onCore_EventExhibitorListView != null },
            isProductView = viewNodes.any { it.onCore_EventProductListView != null },
            isSessionView = viewNodes.any { it.onCore_EventPlanningListView != null }
        )
    }
}
