package app.product

import app.product.recommendation.ProductContext
import com.dravono.apps.core.data.model.BookmarkState

class ProductBookmarkUpdater {
    /**
     * Returns a copy with only the bookmark status replaced. Other fields, such as the event id,
     * carry over.
     */
    fun withBookmarked(bookmarked: Boolean, context: ProductContext): ProductContext {
        val bookmarkState = BookmarkState.Available.Bookmarked(bookmarked)
        return when (context) {
            is ProductContext.Community -> context.copy(bookmarkState = bookmarkState)
            is ProductContext.Event -> context.copy(bookmarkState = bookmarkState)
        }
    }
}
