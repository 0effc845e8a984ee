/*
 * Turns an exhibitor into a list model whose bookmark context depends on whether it comes with an
 * event entry. In map, that choice picks the context and the booth, and then one builder copies
 * the shared fields from the basic data. Bookmark checks compare that context with stored states,
 * and bookmark updates rewrite it.
 */
package exhibitor.ui

import app.exhibitor.BookmarkUpdate
import app.exhibitor.Exhibitor

class EventExhibitorMapper {

    /**
     * Holds the two fields that differ between event and community exhibitors.
     */
    private data class EventSpecificData(val context: BookmarkUpdate, val booth: String?)

    private fun Exhibitor.buildExhibitorModel(
            eventSpecificData: EventSpecificData
    ): ExhibitorModel =
            ExhibitorModel(
                    id = basic.id,
                    name = basic.name,
                    image = basic.logoUrl,
                    type = basic.type,
                    booth = eventSpecificData.booth,
                    groupBy = basic.groupBy,
                    context = eventSpecificData.context,
                    aggregation = basic.aggregation
            )

    fun map(exhibitorSummary: Exhibitor): ExhibitorModel {
        val eventSpecificData =
                when (exhibitorSummary) {
                    is Exhibitor.ExhibitorWithEventEntry -> {
                        // Event exhibitors take the event id, bookmark and booth from their entry.
                        EventSpecificData(
                                context =
                                        BookmarkUpdate.Event(
                                                eventId = exhibitorSummary.entry.eventId,
                                                bookmark = exhibitorSummary.entry.bookmark
                                        ),
                                booth = exhibitorSummary.entry.booth
                        )
                    }
                    is Exhibitor.ExhibitorWithoutEvent -> {
                        // Exhibitors without an event use the community-level bookmark and the
                        // community id; they have no booth, so it stays null.
                        EventSpecificData(
                                context =
                                        BookmarkUpdate.Community(
                                                bookmark = exhibitorSummary.basic.bookmarkStateOnCommunityLevel,
                                                communityId = exhibitorSummary.basic.communityId
                                        ),
                                booth = null
                        )
                    }
                }

        return exhibitorSummary.buildExhibitorModel(eventSpecificData)
    }
}
