/*
 * Declares one suspending call that bookmarks a product under a BookmarkContext and returns a
 * BookmarkResult.
 */
package com.dravono.apps.core.data.repository

import app.product.recommendation.BookmarkContext
import app.product.recommendation.BookmarkResult

interface ProductsRepository {
    suspend fun bookmarkProduct(
        productId: String,
        bookmarkContext: BookmarkContext
    ): BookmarkResult
}
