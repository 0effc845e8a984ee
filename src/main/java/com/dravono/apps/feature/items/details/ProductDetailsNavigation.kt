/*
 * Navigation commands from product details: open one product from a list by its index, or share a
 * URI.
 */
package com.dravono.apps.feature.items.details

import product.Product

sealed class ProductDetailsNavigation {

    data class OpenProductDetails(val allProducts: List<Product>, val index: Int) : ProductDetailsNavigation()

    data class OpenShareIntent(val uri: String) : ProductDetailsNavigation()
}
