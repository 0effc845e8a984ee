/*
 * Values the product list ViewModel is created with, taken from the fragment's arguments.
 */
package com.dravono.apps.feature.items.list

import com.dravono.apps.core.data.model.ContentContext

data class ProductsListInitData(
    val contentContext: ContentContext,
    val viewId: String,
    val categoryId: String?,
)
