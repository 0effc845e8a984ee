/*
 * Turns an exhibitor's product category fragments into ProductCategoryModel, with a
 * community-level variant and an event-level variant. Both delegate the category to
 * ProductCategoryConverter and each product to ProductBaseDataConverter.
 */
package app.event

import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductBaseDataConverter
import app.product.recommendation.ProductCategoryConverter
import app.product.recommendation.ProductCategoryModel
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent

class ExhibitorCategoryConverter(
    private val productCategoryConverter: ProductCategoryConverter,
    private val productBaseDataConverter: ProductBaseDataConverter
) {

    /**
     * productCount is taken from the API field as it is, not counted from the products list.
     */
    fun convertCommunityCategory(categories: ExhibitorWithCommunity.Category): ProductCategoryModel<ExhibitorProductKinds.CommunityCategory> {
        return ProductCategoryModel(
            productCategoryConverter.convert(categories.category.productCategory),
            categories.productCount,
            categories.products.map { productBaseDataConverter.convert(it.productBasicInfo) }
        )
    }

    /**
     * The same eventId is passed into every product conversion, so all products in the result
     * belong to one event.
     */
    fun convertEventCategory(
        categories: ExhibitorWithEvent.Category,
        eventId: String
    ): ProductCategoryModel<ExhibitorProductKinds.EventCategory> {
        return ProductCategoryModel(
            productCategoryConverter.convert(categories.category.productCategory),
            categories.productCount,
            categories.products.map { p ->
                productBaseDataConverter.convertWithEvent(p.productBasicInfoWithEvent, eventId)
            }
        )
    }
}
