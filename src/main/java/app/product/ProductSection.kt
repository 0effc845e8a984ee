/*
 * Groups products under a header with a total count and more-flag.
 */
package app.product

import product.Product

data class ProductSection(
    val categoryId: String?,
    val header: String,
    val products: List<Product>,
    val totalCount: Int,
    val hasMore: Boolean,
)
