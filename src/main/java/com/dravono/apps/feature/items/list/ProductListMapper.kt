/*
 * Turns a product list domain result into ListContent, choosing the community or event variant
 * from the domain subtype, and builds a capped recommendations row. Both variants are built the
 * same way: grid mode comes from the display mode, subcategories get the app's primary colour as a
 * fallback, filters and adverts pass through, and each paged product is converted by the product
 * mapper while its page info is kept. Only event products need the event id to convert.
 */
package com.dravono.apps.feature.items.list

import categories.ProductCategory2
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.common.parseColorOrDefault
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductDisplayMode
import domain.ProductListDomain
import domain.ProductSubcategory
import event.PagedResult
import product.ProductMapper
import app.theme2.AppColoringProvider

/**
 * Converts data (internal domain)[ProductListDomain] to content (presentation domain)[ListContent]
 * and helps to map page models of products to display models
 */
internal class ProductListMapper(
    private val appColoringManager: AppColoringProvider,
    private val productConverter: ProductMapper,
) {

    /**
     * Wraps each community product in a ProductItem through the summary conversion, and copies
     * page info unchanged, so only the items differ from the input.
     */
    private fun mapProducts(
        products: PagedResult<ExhibitorProductKinds.CommunityCategory>
    ): PagedResult<ProductListRow> {
        return PagedResult(
            items = products.items.map { ProductItem(productConverter.fromSummary(data = it)) },
            pageInfo = products.pageInfo,
        )
    }

    /**
     * Works like mapProducts, but uses the detail conversion, which also needs the event id.
     */
    private fun mapEventProducts(
        products: PagedResult<ExhibitorProductKinds.EventCategory>,
        eventId: String
    ): PagedResult<ProductListRow> {
        return PagedResult(
            items = products.items.map {
                ProductItem(productConverter.fromDetails(data = it, eventId = eventId))
            },
            pageInfo = products.pageInfo
        )
    }

    private fun toWithCommunity(domainData: ProductListDomain.Community): ListContent.WithCommunity {
        return ListContent.WithCommunity(
            isGrid = domainData.displayMode == ProductDisplayMode.GRID,
            subcategories = domainData.subcategories
                .mapSubcategories(appColoringManager.coloring.primaryColor),
            filters = domainData.filters,
            products = mapProducts(domainData.products),
            advertisementsData = domainData.advertisementsData,
        )
    }

    private fun toWithEvent(domainData: ProductListDomain.Event): ListContent.WithEvent {
        return ListContent.WithEvent(
            isGrid = domainData.displayMode == ProductDisplayMode.GRID,
            subcategories = domainData.subcategories
                .mapSubcategories(appColoringManager.coloring.primaryColor),
            filters = domainData.filters,
            products = mapEventProducts(domainData.products, domainData.eventId),
            advertisementsData = domainData.advertisementsData
        )
    }

    /**
     * A null colour skips parsing and takes defaultColor, the app's primary colour; a non-null
     * string is passed to parseColorOrDefault.
     */
    private fun List<ProductSubcategory>.mapSubcategories(defaultColor: Int) =
        map {
            ProductCategory2(
                id = it.id,
                name = it.name,
                color = it.color?.parseColorOrDefault() ?: defaultColor,
                image = it.imageUrl,
            )
        }

    /**
     * A when used as an expression must cover every subtype, so a new domain subtype will not
     * compile until it is mapped here.
     */
    fun toListContent(domainData: ProductListDomain): ListContent {
        return when (domainData) {
            is ProductListDomain.Community -> toWithCommunity(domainData)
            is ProductListDomain.Event -> toWithEvent(domainData)
        }
    }

    fun buildRecommendations(
        recommendations: List<ExhibitorProductKinds.EventCategory>,
        eventId: String,
    ): HorizontalProductList? {
        // Returns null when no recommendations remain; otherwise keeps the first six and passes
        // whether there were more. For example, 9 items give 6 kept and true, and exactly 6 give 6
        // kept and false.
        return recommendations.map { productConverter.fromDetails(it, eventId) }
            .nullIfEmpty()
            ?.let { list -> HorizontalProductList(list.take(6), list.size > 6) }
    }
}
