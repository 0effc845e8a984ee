/*
 * Maps a ProductItem to the summary header model for the details screen. It picks the bookmark
 * state by item kind and splits the images into a cover and the rest.
 */
package com.dravono.apps.feature.items.details

import schedule.ui.SummaryItem
import app.product.recommendation.ProductItem

class ProductDetailsMapper() {
    fun toProductDetails(product: ProductItem): SummaryItem {
        val content = product.content
        val mainProduct = content.product
        // Summary items read the bookmark state from the nested product, while Detail items carry
        // it themselves.
        val isBookmarked =
            when (product) {
                is ProductItem.Summary -> product.content.product.bookmarkState
                is ProductItem.Detail -> product.bookmarkState
            }
        /*
         * The first image of the `images` list
         * is the product cover image
         */
        val coverImage = mainProduct.image ?: content.images.firstOrNull()
        // The first image is dropped even when mainProduct.image is used as the cover. For
        // example, with image set and images [a, b], the cover is image and additionalImages is
        // [b], so a is never shown.
        val imagesWithoutCover = content.images.drop(1)
        return SummaryItem(
            title = mainProduct.name,
            categoryName = mainProduct.category,
            bookmarkState = isBookmarked,
            imageUrl = coverImage,
            additionalImages = imagesWithoutCover,
            isShareButtonVisible = product.isShareButtonVisible,
        )
    }
}
