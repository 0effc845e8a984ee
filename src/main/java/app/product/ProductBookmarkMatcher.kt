package app.product

import app.product.recommendation.BookmarkContext
import app.product.recommendation.ProductBookmarkState
import app.product.recommendation.ProductContext
import product.Product

object ProductBookmarkMatcher {
    /**
     * Event contexts match any event bookmark. Exhibitor contexts also need equal exhibitor ids.
     */
    private fun matchesContext(productContext: ProductContext, productBookmarkContext: BookmarkContext): Boolean {
        return when (productContext) {
            is ProductContext.Event -> productBookmarkContext is BookmarkContext.Event
            is ProductContext.Exhibitor -> productBookmarkContext is BookmarkContext.Exhibitor &&
                productContext.exhibitorId == productBookmarkContext.exhibitorId
        }
    }

    /**
     * A bookmark matches only when the product id and the context both agree. The same product id
     * under another exhibitor does not match.
     */
    fun matches(product: Product, bookmarkState: ProductBookmarkState): Boolean =
        product.id == bookmarkState.id && matchesContext(
            productContext = product.context,
            productBookmarkContext = bookmarkState.context
        )
}
