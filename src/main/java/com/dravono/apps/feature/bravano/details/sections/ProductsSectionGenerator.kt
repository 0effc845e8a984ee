/*
 * Builds one product section per category for a bravano, using either its community categories or
 * its event categories. Both public methods feed convertCategories and differ only in the function
 * that turns each domain product into a UI Product. The event path also passes the event id.
 */
package com.dravono.apps.feature.bravano.details.sections

import app.exhibitor.ExhibitorDetails
import app.product.ProductSection
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductCategoryModel
import com.dravono.apps.feature.bravano.details.model.ProductsSection
import product.Product
import product.ProductMapper

class ProductsSectionGenerator(
    private val productConverter: ProductMapper
) {

    private fun <T : ExhibitorProductKinds> convertCategories(
        categoriesWithProducts: List<ProductCategoryModel<T>>,
        convertDomainProductToUi: (T) -> Product
    ): List<ProductsSection> {
        // The lambda destructures each model into category, total count and products, so it
        // depends on the component order of ProductCategoryModel.
        return categoriesWithProducts.map { (category, totalProductCount, products) ->
            val convertedProducts = products.take(10).map {
                convertDomainProductToUi(it)
            }
            // At most 10 products are shown, and hasMore compares the total with the shown count.
            // With 25 products, 10 are shown and hasMore is true. With 7 products, 7 are shown and
            // hasMore is false.
            ProductsSection(
                content = ProductSection(
                    categoryId = category.id,
                    header = category.name,
                    products = convertedProducts,
                    totalCount = totalProductCount,
                    hasMore = totalProductCount > convertedProducts.size
                )
            )
        }
    }

    private fun convertBookedProduct(
        exhibitor: ExhibitorDetails.EventExhibitorDetails,
        it: ExhibitorProductKinds.EventCategory
    ) = productConverter.fromDetails(it, exhibitor.eventId)

    private fun convertProduct(it: ExhibitorProductKinds.CommunityCategory) = productConverter.fromSummary(it)

    fun convertCategoriesForExhibitor(exhibitor: ExhibitorDetails.CommunityExhibitorDetails): List<ProductsSection> {
        return convertCategories(
            exhibitor.categories,
            { convertProduct(it) }
        )
    }

    fun convertCategoriesForBookedExhibitor(exhibitor: ExhibitorDetails.EventExhibitorDetails): List<ProductsSection> {
        return convertCategories(exhibitor.eventCategories) { convertBookedProduct(exhibitor, it) }
    }

    companion object
}
