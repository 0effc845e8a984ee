package domain

import app.event.AdvertisementData
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductDisplayMode
import event.PagedResult
import filters.EventFilter

/**
 * A page of a product list view (the repository's `ProductView`): in a community, or at an event
 * with the user's bookmarks there. Filters and subcategories come with the view's first page.
 */
sealed class ProductListDomain {
    abstract val displayMode: ProductDisplayMode
    abstract val subcategories: List<ProductSubcategory>
    abstract val filters: List<EventFilter>?
    abstract val advertisementsData: List<AdvertisementData>

    data class Community(
        override val displayMode: ProductDisplayMode,
        override val subcategories: List<ProductSubcategory>,
        override val filters: List<EventFilter>?,
        override val advertisementsData: List<AdvertisementData>,
        val products: PagedResult<ExhibitorProductKinds.CommunityCategory>,
    ) : ProductListDomain()

    data class Event(
        override val displayMode: ProductDisplayMode,
        override val subcategories: List<ProductSubcategory>,
        override val filters: List<EventFilter>?,
        override val advertisementsData: List<AdvertisementData>,
        val products: PagedResult<ExhibitorProductKinds.EventCategory>,
        val eventId: String,
    ) : ProductListDomain()
}

/** A subcategory of the view's category; color is the API's colour string. */
data class ProductSubcategory(
    val id: String,
    val name: String,
    val color: String?,
    val imageUrl: String?,
)
