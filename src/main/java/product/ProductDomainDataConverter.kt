/*
 * Turns one product page query result into a ProductItem: an event-level Detail or a
 * community-level Summary. The shared content is built by a local helper, and only the bookmark
 * flag fed into it differs by branch. The branch is chosen from two things: whether an event id
 * was asked for, and whether the response carries the product's event data. That branch then
 * supplies the custom fields, the exhibitors, guest visibility and the share-button flag. The
 * class keeps no state beyond its three injected converters.
 */
package product

import app.customfield.FieldDomainConverter
import app.event.BasicExhibitorDataConverter
import app.exhibitor.Exhibitor
import app.product.recommendation.ProductItem
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter

/**
 * A product's page (ProductQuery) as its domain data: at the event when one was asked for and the
 * product is there, else in its community.
 */
class ProductDomainDataConverter internal constructor(
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
    private val fieldDomainConverter: FieldDomainConverter,
    private val bookmarkConverter: BookmarkApiToBookmarkStateConverter,
) {
    /**
     * The result is a Detail only when requestedEventId is non-empty and product.withEvent is
     * present; for example, an id "e1" with no withEvent still gives a Summary.
     */
    fun convert(rawData: ProductQuery.Data, requestedEventId: String?): ProductItem {
        val product = rawData.product
        val info = product.productBasicInfo
        val withEvent = product.withEvent?.productWithEvent
        // requireNotNull throws IllegalArgumentException when the product has no id, and a missing
        // name becomes an empty string.
        fun content(isBookmarked: Boolean?) = ProductItem.Content(
            product = ProductItem.Product(
                id = requireNotNull(info.id),
                name = info.name.orEmpty(),
                image = info.imageUrl,
                description = info.description,
                category = info.category?.name,
                bookmarkState = bookmarkConverter.convert(isBookmarked),
            ),
            images = product.media,
        )
        // An empty event id counts as no event, the same as null.
        if (requestedEventId.isNullOrEmpty() || withEvent == null) {
            val community = product.productWithCommunity
            return ProductItem.Summary(
                content = content(info.isBookmarkedOnCommunityLevel),
                customFields = community.fields.mapNotNull { fieldDomainConverter.convert(it.simpleFieldUnion) },
                bravano = community.bravano.map { Exhibitor.ExhibitorWithoutEvent(basicExhibitorDataConverter.convertToCommunityExhibitor(it.basicExhibitorInfo)) },
                visibleToTheGuest = community.visibleToTheGuest,
                isShareButtonVisible = info.community?.slug != null,
            )
        }
        // Here withEvent and requestedEventId are both non-null. The share button depends on the
        // event's slug, while the Summary checks the community's slug.
        return ProductItem.Detail(
            content = content(withEvent.isBookmarked),
            customFields = withEvent.fields.mapNotNull { fieldDomainConverter.convert(it.simpleFieldUnion) },
            bravano = withEvent.bravano.map {
                // Each exhibitor always gets its community-level basic data first; the event
                // entry, if any, only adds a booth.
                val basic = basicExhibitorDataConverter.convertToCommunityExhibitor(it.basicEventExhibitorInfo.basicExhibitorInfo)
                val entry = it.basicEventExhibitorInfo.withEvent?.basicExhibitorWithEvent
                // Without an event entry the exhibitor falls back to its community form; otherwise
                // its first booth at the requested event is attached.
                if (entry == null) Exhibitor.ExhibitorWithoutEvent(basic)
                else Exhibitor.ExhibitorWithEventEntry(basic, basicExhibitorDataConverter.convertFirstBooth(entry, requestedEventId))
            },
            visibleToTheGuest = withEvent.visibleToTheGuest,
            isShareButtonVisible = rawData.event?.slug != null,
            bookmarkState = bookmarkConverter.convert(withEvent.isBookmarked),
            eventId = requestedEventId,
        )
    }
}
