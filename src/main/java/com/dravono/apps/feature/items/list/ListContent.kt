/*
 * Holds the ready-to-show content of a product list in one of two variants, community or event,
 * which carry the same five properties. Callers can read the shared abstract properties without
 * checking which variant they have.
 */
package com.dravono.apps.feature.items.list

import app.event.AdvertisementData
import categories.ProductCategory2
import filters.EventFilter as EventFilter2
import event.PagedResult

sealed class ListContent {
    abstract val isGrid: Boolean
    abstract val subcategories: List<ProductCategory2>
    /**
     * Unlike the other lists this may be null; the mapper passes the domain filters through
     * unchanged.
     */
    abstract val filters: List<EventFilter2>?
    abstract val products: PagedResult<ProductListRow>
    abstract val advertisementsData: List<AdvertisementData>

    data class WithCommunity(
        override val isGrid: Boolean,
        override val subcategories: List<ProductCategory2>,
        override val filters: List<EventFilter2>?,
        override val products: PagedResult<ProductListRow>,
        override val advertisementsData: List<AdvertisementData>,
    ) : ListContent()

    data class WithEvent(
        override val isGrid: Boolean,
        override val subcategories: List<ProductCategory2>,
        override val filters: List<EventFilter2>?,
        override val products: PagedResult<ProductListRow>,
        override val advertisementsData: List<AdvertisementData>,
    ) : ListContent()
}
