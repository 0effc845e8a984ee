/*
 * Horizontal row holding a list of products plus a flag for whether more products follow.
 */
package com.dravono.apps.feature.items.list

import product.Product

data class HorizontalProductList(
    val products: List<Product>,
    val hasMore: Boolean
) : ProductListRow() {
    /**
     * Returns a new row in which every product whose id equals the given one is swapped for it,
     * keeping positions and hasMore; with no match the products stay equal to the old ones.
     */
    fun replaceProduct(product: Product) : HorizontalProductList{
        return copy(products = products.map { if(it.id == product.id) product else it })
    }
}
