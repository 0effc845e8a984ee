/*
 * Converts a page of a product list view query into a community or an event ProductListDomain.
 * Both public converters share private helpers for the display mode, subcategories, filters,
 * advertisements and paging. They differ only in how each product node is mapped and in whether
 * the event id is carried. The paging helper takes the per-node mapping from its caller and passes
 * page info and the total count to PaginationDataConverter unchanged.
 */
package product

import app.event.BasicExhibitorDataConverter
import app.event.EventAdvertisementConverter
import app.event.filter.EventFilterDataConverter
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductBaseDataConverter
import app.product.recommendation.ProductDisplayMode
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum
import domain.ProductListDomain
import domain.ProductSubcategory
import event.PagedResult
import event.PaginationDataConverter

/** A page of a product list view (ProductViewQuery) as the list's domain data. */
class ProductListDomainDataConverter internal constructor(
    private val productBaseDataConverter: ProductBaseDataConverter,
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
    private val paginationDataConverter: PaginationDataConverter,
    private val filterConverter: EventFilterDataConverter,
    private val advertisementConverter: EventAdvertisementConverter,
) {
    /**
     * Maps every node of the page with item, in response order, and hands pageInfo and totalCount
     * through as given.
     */
    private fun <T> page(list: ProductViewQuery.List, item: (ProductViewQuery.Node) -> T): PagedResult<T> =
        paginationDataConverter.toPagedResult(
            items = list.eventProducts.products.nodes.map(item),
            pageInfo = list.eventProducts.products.pageInfo.pageInfoBis,
            totalCount = list.eventProducts.products.totalCount,
        )

    /**
     * Only GRID shows as a grid; every other view-mode value shows as a list.
     */
    private fun displayMode(list: ProductViewQuery.List) =
        if (list.viewMode == Core_ViewModeEnum.GRID) ProductDisplayMode.GRID else ProductDisplayMode.LIST

    /**
     * Each category node becomes a ProductSubcategory with its id, name, color and image URL, in
     * that order.
     */
    private fun subcategories(list: ProductViewQuery.List) = list.eventProducts.subcategories.categories.map {
        val category = it.category.productCategory
        ProductSubcategory(category.id, category.name, category.color, category.imageUrl)
    }

    /**
     * Stays null when the response has no filters, rather than becoming an empty list.
     */
    private fun filters(list: ProductViewQuery.List) = list.eventProducts.filters?.map { filterConverter.convert(it.eventFilter) }

    /**
     * Advertisements for which the converter returns null are dropped.
     */
    private fun advertisements(list: ProductViewQuery.List) =
        list.advertisements.mapNotNull { advertisementConverter.convert(it.eventAdvertisementFragment) }

    /**
     * In a community each product keeps the whole result of the base converter.
     */
    fun convert(productListData: ProductViewQuery.Data): ProductListDomain.Community {
        val list = productListData.list
        return ProductListDomain.Community(
            displayMode = displayMode(list),
            subcategories = subcategories(list),
            filters = filters(list),
            advertisementsData = advertisements(list),
            products = page(list) { productBaseDataConverter.convert(it.productBasicInfo) },
        )
    }

    /**
     * In an event each product keeps only basicData from the base converter and adds the event id.
     * A node without withEvent counts as not bookmarked and has no exhibitors.
     */
    fun convertWithEvent(productListData: ProductViewQuery.Data, eventId: String): ProductListDomain.Event {
        val list = productListData.list
        return ProductListDomain.Event(
            displayMode = displayMode(list),
            subcategories = subcategories(list),
            filters = filters(list),
            advertisementsData = advertisements(list),
            products = page(list) { node ->
                ExhibitorProductKinds.EventCategory(
                    basicData = productBaseDataConverter.convert(node.productBasicInfo).basicData,
                    eventId = eventId,
                    isBookmarked = node.withEvent?.isBookmarked == true,
                    bravano = node.withEvent?.bravano.orEmpty().map {
                        // Exhibitors are converted at community level, so event-level exhibitor
                        // data on the node is not used here.
                        basicExhibitorDataConverter.convertToCommunityExhibitor(it.basicEventExhibitorInfo.basicExhibitorInfo)
                    },
                )
            },
            eventId = eventId,
        )
    }
}
