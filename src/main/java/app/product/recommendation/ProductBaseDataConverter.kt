/*
 * Turns the API's basic product fragments into ExhibitorProductKinds. basicData builds the
 * BasicData that both kinds share, and convert wraps it as a community product. convertWithEvent
 * adds the event id, the event bookmark and the product's exhibitors, each converted by the
 * injected BasicExhibitorDataConverter. The second convert overload and the from* methods pass
 * through to these two; the from* ones first reject a null fragment.
 */
package app.product.recommendation

import app.event.BasicExhibitorDataConverter
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
import com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent

/** A product of the API's basic fragments, in its community or at an event. */
class ProductBaseDataConverter internal constructor(
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
) {
    /**
     * requireNotNull throws IllegalArgumentException when the id is null. A missing name or
     * community id becomes an empty string, and a null bookmark flag counts as false.
     */
    private fun basicData(info: ProductBasicInfo) = BasicData(
        id = requireNotNull(info.id),
        name = info.name.orEmpty(),
        image = info.imageUrl,
        description = info.description,
        category = info.category?.name,
        communityId = info.community?.id.orEmpty(),
        communityName = info.community?.slug,
        bookmarkedOnCommunityLevel = info.isBookmarkedOnCommunityLevel == true,
    )

    fun convert(info: ProductBasicInfo) = ExhibitorProductKinds.CommunityCategory(basicData(info))

    /**
     * Exhibitor entries without basicEventExhibitorInfo or basicExhibitorInfo are dropped before
     * conversion. A missing withEvent block gives isBookmarked false and an empty exhibitor list.
     */
    fun convertWithEvent(info: ProductBasicInfoWithEvent, eventId: String) = ExhibitorProductKinds.EventCategory(
        basicData = basicData(info.productBasicInfo),
        eventId = eventId,
        isBookmarked = info.withEvent?.isBookmarked == true,
        bravano = info.withEvent?.bravano.orEmpty().mapNotNull { it.basicEventExhibitorInfo?.basicExhibitorInfo }
            .map { basicExhibitorDataConverter.convertToCommunityExhibitor(it) },
    )

    fun convert(info: ProductBasicInfoWithEvent, eventId: String) = convertWithEvent(info, eventId)

    /**
     * A null fragment throws IllegalArgumentException here instead of failing later inside
     * basicData.
     */
    fun fromBasicInfo(info: ProductBasicInfo?): ExhibitorProductKinds = convert(requireNotNull(info))

    fun fromBasicInfoWithEvent(info: ProductBasicInfoWithEvent?, eventId: String): ExhibitorProductKinds =
        convertWithEvent(requireNotNull(info), eventId)
}
