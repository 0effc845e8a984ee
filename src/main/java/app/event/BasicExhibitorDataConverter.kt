/*
 * Turns exhibitor API fragments into app exhibitor models at event level or community level.
 * Bookmark flags go through the bookmark converter and aggregation through the aggregation
 * converter. The event-level methods need an eventId so the bookmark state is tied to that event.
 */
package app.event

import app.exhibitor.BoothsData
import app.exhibitor.BoothSummary
import app.exhibitor.BookmarkUpdate
import app.exhibitor.ExhibitorBasic
import app.exhibitor.ExhibitorData
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent
import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.model.BookmarkState
import event.AggregationConverter

class BasicExhibitorDataConverter(
    private val bookmarkApiToBookmarkStateConverter: BookmarkApiToBookmarkStateConverter,
    private val aggregationConverter: AggregationConverter
) {

    /**
     * Copies every booth from the event part and reads the bookmark flag from that same event
     * part.
     */
    fun convertWithEvent(
        info: BasicExhibitorInfo,
        withEvent: BasicExhibitorWithEvent,
        eventId: String,
    ) = ExhibitorData(
        id = info.id,
        name = info.name,
        booths = withEvent.booths.map {
            BoothsData(
                id = it.id,
                name = it.name,
                category = it.category
            )
        },
        group = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        context = BookmarkUpdate.Event(
            eventId = eventId,
            bookmark = bookmarkApiToBookmarkStateConverter.convert(
                withEvent.isBookmarked
            )
        )
    )

    /**
     * Used when no event part is at hand: booths stay null rather than empty, and the bookmark is
     * set to BookmarkState.DefaultSource instead of being read from the API.
     */
    fun convertWithoutBooths(
        info: BasicExhibitorInfo,
        eventId: String,
    ) = ExhibitorData(
        id = info.id,
        name = info.name,
        booths = null,
        group = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        context = BookmarkUpdate.Event(
            eventId = eventId,
            bookmark = BookmarkState.DefaultSource
        )
    )

    /**
     * Uses the community-level bookmark flag. groupBy keeps only its name, and aggregation is
     * converted only when both nested levels are present, otherwise it stays null.
     */
    fun convertToCommunityExhibitor(info: BasicExhibitorInfo) = ExhibitorBasic(
        id = info.id,
        name = info.name,
        type = info.type,
        logoUrl = info.logoUrl,
        bannerUrl = info.banner?.imageUrl,
        communityId = info.community.id,
        communitySlug = info.community.slug,
        groupBy = info.groupBy?.name,
        bookmarkStateOnCommunityLevel = bookmarkApiToBookmarkStateConverter.convert(info.isBookmarkedOnCommunityLevel),
        aggregation = info.aggregation?.aggregation?.let { aggregationConverter.convert(it) }
    )

    /**
     * Keeps only the first booth's name, so booths [A, B] give "A" and an empty list gives null.
     */
    fun convertFirstBooth(
        info: BasicExhibitorWithEvent,
        eventId: String
    ) = BoothSummary(
        eventId = eventId,
        booth = info.booths.firstOrNull()?.name,
        bookmark = bookmarkApiToBookmarkStateConverter.convert(
            info.isBookmarked
        )
    )
}
