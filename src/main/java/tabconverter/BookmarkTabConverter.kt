package tabconverter

import briledor.BookmarkTab
import com.dravono.apps.feature.briledor.bookmarked.MyBookmarksViewInfo

class BookmarkTabConverter {

    /**
     * The tabs of my bookmarks that are to be visible, in the order exhibitors, products, videos.
     */
    fun convert(myBookmarksViewInfo: MyBookmarksViewInfo): List<BookmarkTab> = buildList {
        if (myBookmarksViewInfo.shouldExhibitorViewTabBeVisible) add(BookmarkTab.BookmarkBravano)
        if (myBookmarksViewInfo.shouldHaveProductViewTabBeVisible) add(BookmarkTab.BookmarkProducts)
        if (myBookmarksViewInfo.shouldHaveVideoViewTabBeVisible) add(BookmarkTab.MyVideos)
    }
}
