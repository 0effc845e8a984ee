/*
 * Combines the event's basic data, its converted content views, counts for its own community and
 * the total community count into one EventWithCommunityData, delegating event and view conversion
 * to the injected converters.
 */
package app.event

import app.eventview.EventViewDataConverter
import com.dravono.apps.android.coreapi.EventWithCommunitiesQuery

class EventWithCommunitiesConverter(
    private val basicEventDataConverter: BasicEventDataConverter,
    private val eventViewDataConverter: EventViewDataConverter
) {

    private fun convertCommunity(community: EventWithCommunitiesQuery.Community): CommunityData {
        // A community without contents counts zero views.
        val contentViewsAsNullable = community.contents?.views ?: emptyList()

        return CommunityData(
            contentViewsAsNullable.count(),
            community.events.totalCount
        )
    }

    internal fun convert(data: EventWithCommunitiesQuery.Data): EventWithCommunityData {
        val event = basicEventDataConverter.convert(data.event.eventBasicInfo)

        // Views the view converter returns null for are dropped, so this list can be shorter than
        // the query's.
        val eventViews = data.event.contents.views.mapNotNull {
            eventViewDataConverter.convert(it.eventViewFragment)
        }

        val community = convertCommunity(data.event.community)

        val numberOfAllCommunities = data.communities.totalCount

        return EventWithCommunityData(event, eventViews, community, numberOfAllCommunities)
    }
}
