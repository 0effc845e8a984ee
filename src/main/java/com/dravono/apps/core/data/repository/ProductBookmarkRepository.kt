package com.dravono.apps.core.data.repository

import product.BookmarkContext
import product.BookmarkResult

class ProductBookmarkRepository(
    private val productRepository: ProductRepository,
) : ProductsRepository {

    override suspend fun getProductBookmark(productId: String, bookmarkContext: BookmarkContext): BookmarkResult {

        // Community scope needs only the product id, while event scope also passes the context's
        // eventId. A new context subtype forces a branch here.
        return when (bookmarkContext) {
            BookmarkContext.CommunityContext -> {
                productRepository.toggleBookmarkProductOnCommunityLevel(productId)
            }

            is BookmarkContext.EventContext -> {
                productRepository.toggleBookmarkProductOnEventLevel(
                    productId,
                    bookmarkContext.eventId,
                )
            }
        }
    }
}
