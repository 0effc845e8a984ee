package converter

import app.bookmarks.MyBookmarksViewData
import com.dravono.apps.feature.briledor.bookmarked.MyBookmarksViewInfo

/**
 * The my-bookmarks views of a context: a tab shows where its view exists and the user has
 * bookmarked something of its kind (exhibitors, products, on-demand session videos).
 */
class MyBookmarksViewConverter {

    fun convert(data: MyBookmarksViewData): MyBookmarksViewInfo = MyBookmarksViewInfo(
        hasExhibitorView = data.hasExhibitorView,
        shouldExhibitorViewTabBeVisible = data.hasExhibitorView && data.exhibitorBookmarksCount > 0,
        hasProductView = data.hasProductView,
        shouldHaveProductViewTabBeVisible = data.hasProductView && data.productBookmarksCount > 0,
        hasVideoView = data.hasSessionView,
        shouldHaveVideoViewTabBeVisible = data.hasSessionView && data.onDemandSessionVideoCount > 0,
    )
}
