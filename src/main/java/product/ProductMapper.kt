/*
 * Builds Product objects from the two recommendation data kinds, routing both through build so
 * that id, name, image and category always come from BasicData.
 */
package product

import app.product.recommendation.BasicData
import app.product.recommendation.ExhibitorProductKinds
import app.product.recommendation.ProductContext
import com.dravono.apps.core.data.model.BookmarkState

class ProductMapper() {

    private fun build(
        basicData: BasicData,
        productContext: ProductContext,
        bravano: List<String>,
    ) = Product(
        id = basicData.id,
        name = basicData.name,
        image = basicData.image,
        context = productContext,
        bravano = bravano,
        category = basicData.category,
    )

    /**
     * Community products carry no exhibitor names and take the community id and bookmark from the
     * basic data.
     */
    fun fromSummary(data: ExhibitorProductKinds.CommunityCategory): Product = build(
        basicData = data.basicData,
        productContext = ProductContext.Community(data.basicData.communityId, BookmarkState.Available.Bookmarked(data.basicData.bookmarkedOnCommunityLevel)),
        bravano = emptyList(),
    )

    /**
     * Event products take the event id from the caller and list every exhibitor's name in bravano:
     * two exhibitors named A and B give bravano [A, B]. isBookmarked is wrapped as an Available
     * bookmark state.
     */
    fun fromDetails(data: ExhibitorProductKinds.EventCategory, eventId: String): Product = build(
        basicData = data.basicData,
        bravano = data.bravano.map { it.name },
        productContext = ProductContext.Event(eventId, BookmarkState.Available.Bookmarked(data.isBookmarked))
    )
}
