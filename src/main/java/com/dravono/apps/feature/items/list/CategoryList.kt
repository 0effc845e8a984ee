/*
 * A product list row that carries a list of product categories.
 */
package com.dravono.apps.feature.items.list

import app.product.ProductCategory2

data class CategoryList(
    val categories: List<ProductCategory2>
) : ProductListRow()
