package app.product

import app.product.recommendation.BookmarkContext
import app.product.recommendation.BookmarkResult as ProductBookmarkState
import app.product.recommendation.ProductContext
import product.Product

object ProductBookmarkMatcher {
    /**
     * Community contexts match any community bookmark. Event contexts also need equal event ids.
     */
    private fun matchesContext(productContext: ProductContext, productBookmarkContext: BookmarkContext): Boolean {
        return when (productContext) {
            is ProductContext.Community -> productBookmarkContext is BookmarkContext.Community
            is ProductContext.Event -> productBookmarkContext is BookmarkContext.Event &&
                productContext.id == productBookmarkContext.eventId
        }
    }

    /**
     * A bookmark matches only when the product id and the context both agree. The same product id
     * at another event does not match.
     */
    fun matches(product: Product, bookmarkState: ProductBookmarkState): Boolean =
        product.id == bookmarkState.productId && matchesContext(
            productContext = product.context,
            productBookmarkContext = bookmarkState.bookmarkContext
        )
}
