package product

import app.product.ProductBookmarkMatcher
import app.product.ProductBookmarkUpdater
import app.product.recommendation.BookmarkResult

/** A product with a bookmark change applied when the change is about it (same id and context). */
class ProductBookmarkMapper(private val updater: ProductBookmarkUpdater) {
    fun withBookmarkState(product: Product, productBookmarkState: BookmarkResult): Product =
        if (ProductBookmarkMatcher.matches(product, productBookmarkState)) {
            product.copy(context = updater.withBookmarked(productBookmarkState.isBookmarked, product.context))
        } else {
            product
        }
}
