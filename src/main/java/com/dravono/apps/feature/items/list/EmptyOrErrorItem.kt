/*
 * A product list row carrying three strings: an animation file name, a title and a message.
 */
package com.dravono.apps.feature.items.list

data class EmptyOrErrorItem(
    val animFile: String,
    val title: String,
    val message: String,
) : ProductListRow()
