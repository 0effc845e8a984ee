/*
 * Builds carousel list items from exhibitors, whether tied to an event or only to a community.
 * toCarouselItem first reduces each kind to ContextSpecificData, which holds the bookmark, the
 * booth and the carousel context. One builder then combines that with the shared ExhibitorBasic
 * fields into an ExhibitorListItem holding an InfoSection.
 */
package com.dravono.apps.feature.bravano.linked

import app.exhibitor.BoothSummary
import app.exhibitor.Exhibitor
import app.exhibitor.ExhibitorBasic
import booth.BoothLocation
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.bravano.details.ExhibitorListItem
import com.dravono.apps.feature.bravano.details.model.InfoSection

class ExhibitorSimpleInfoConverter {

    fun toCarouselItem(exhibitor: Exhibitor): ExhibitorListItem {
        val basic = exhibitor.basic
        // Event exhibitors take their bookmark and booth from the event entry, while community
        // exhibitors have no booth and use the community-level bookmark.
        val contextSpecificData = when (exhibitor) {
            is Exhibitor.ExhibitorWithEventEntry -> exhibitor.entry.toEventContext()
            is Exhibitor.ExhibitorWithoutEvent -> exhibitor.basic.toCommunityContext()
        }
        return contextSpecificData.toInfoSection(basic)
    }

    private fun ExhibitorBasic.toCommunityContext(): ContextSpecificData {
        return ContextSpecificData(
            bookmark = bookmarkStateOnCommunityLevel,
            booth = null,
            carouselContext = ExhibitorCarouselContext.Community(communityId)
        )
    }

    private fun BoothSummary.toEventContext(): ContextSpecificData {
        return ContextSpecificData(
            bookmark = bookmark,
            booth = booth,
            carouselContext = ExhibitorCarouselContext.Event(eventId)
        )
    }

    private fun ContextSpecificData.toInfoSection(
        basic: ExhibitorBasic
    ): ExhibitorListItem {
        // The item id and the section id are both basic.id, the exhibitor type fills the
        // description, and the location comes from the booth, which is null for community
        // exhibitors.
        val exhibitorListItem = ExhibitorListItem(
            id = basic.id,
            section = InfoSection(
                id = basic.id,
                name = basic.name,
                logo = basic.logoUrl,
                description = basic.type,
                location = BoothLocation.fromBooth(booth),
                isBookmarked = bookmark,
            ),
            carouselContext = carouselContext
        )
        return exhibitorListItem
    }

    /**
     * This holds only the fields that differ between event and community bravano, so one
     * builder serves both kinds.
     */
    private data class ContextSpecificData(
        val bookmark: BookmarkState,
        val booth: String?,
        val carouselContext: ExhibitorCarouselContext
    )
}
