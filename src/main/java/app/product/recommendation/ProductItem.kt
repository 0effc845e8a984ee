package app.product.recommendation

import app.customfield.CustomFieldDomainData
import app.exhibitor.Exhibitor
import com.dravono.apps.core.data.model.BookmarkState

/**
 * A product's page: in its community (Summary, whose bookmark is the community one) or at an
 * event (Detail, with the user's bookmark at the event). The share button shows where the page
 * has a slug to link to.
 */
sealed class ProductItem {
    abstract val content: Content
    abstract val customFields: List<CustomFieldDomainData>
    abstract val bravano: List<Exhibitor>
    abstract val visibleToTheGuest: Boolean
    abstract val isShareButtonVisible: Boolean

    /** The product and its media; the first image is the cover. */
    data class Content(val product: Product, val images: List<String>)

    data class Product(
        val id: String,
        val name: String,
        val image: String?,
        val description: String?,
        val category: String?,
        val bookmarkState: BookmarkState,
    )

    data class Summary(
        override val content: Content,
        override val customFields: List<CustomFieldDomainData>,
        override val bravano: List<Exhibitor>,
        override val visibleToTheGuest: Boolean,
        override val isShareButtonVisible: Boolean,
    ) : ProductItem()

    data class Detail(
        override val content: Content,
        override val customFields: List<CustomFieldDomainData>,
        override val bravano: List<Exhibitor>,
        override val visibleToTheGuest: Boolean,
        override val isShareButtonVisible: Boolean,
        val bookmarkState: BookmarkState,
        val eventId: String,
    ) : ProductItem()
}
