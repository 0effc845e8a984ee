/*
 * Routes a product bookmark toggle to the ProductRepository method for the context's level and
 * returns its BookmarkResult unchanged. It implements ProductsRepository, can only be constructed
 * inside its module, and keeps no state.
 */
package com.dravono.apps.core.data.repository

import app.product.recommendation.BookmarkContext
import app.product.recommendation.BookmarkResult

class ProductBookmarkRepository internal constructor(
    private val productRepository: ProductRepository,
) : ProductsRepository {

    override suspend fun bookmarkProduct(productId: String, bookmarkContext: BookmarkContext): BookmarkResult {

        // Community is matched by equality; Event is matched by type so its eventId can be passed
        // on.
        return when (bookmarkContext) {
            BookmarkContext.Community -> {
                productRepository.toggleBookmarkProductOnCommunityLevel(productId)
            }

            is BookmarkContext.Event -> {
                productRepository.toggleBookmarkProductOnEventLevel(
                    productId,
                    bookmarkContext.eventId,
                )
            }
        }
    }
}
