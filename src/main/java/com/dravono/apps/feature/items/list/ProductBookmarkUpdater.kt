/*
 * Applies one BookmarkResult to products through the injected ProductBookmarkMapper, either to a
 * single product or to every product of a horizontal row. The row-level call delegates to the
 * single-product call, so both produce the same per-product result.
 */
package com.dravono.apps.feature.items.list

import app.product.recommendation.BookmarkResult
import javax.inject.Inject
import product.Product
import product.ProductBookmarkMapper

class ProductBookmarkUpdater @Inject constructor(
    private val productModifier: ProductBookmarkMapper,
) {
    /**
     * Each product gets the same bookmark state; copy keeps hasMore.
     */
    fun updateBookmarks(section: HorizontalProductList, productBookmarkState: BookmarkResult): HorizontalProductList {
        return section.copy(products = section.products.map {
            updateProductBookmark(it, productBookmarkState)
        })
    }

    fun updateProductBookmark(
        product: Product,
        productBookmarkState: BookmarkResult
    ): Product {
        return with(productModifier) {
            withBookmarkState(product, productBookmarkState)
        }
    }
}
