/*
 * List row wrapping one product, identified by that product's id.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.ui.base.Identifiable
import product.Product

data class ProductItem(
    val product: Product
) : ProductListRow(), Identifiable {

    override val id: String = product.id
}
