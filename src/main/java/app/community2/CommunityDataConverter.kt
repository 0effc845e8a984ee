/*
 * Builds a CommunityData from a community query result. It copies the basic fields, takes colors
 * from the default theme, and maps community views through CommunityViewMapper. Each of the four
 * event lists goes through BasicEventDataConverter. Suggested events may be absent, and then they
 * become an empty list.
 */
package app.community2

import app.communityview.CommunityViewMapper
import app.event.BasicEventDataConverter
import com.dravono.apps.android.coreapi.CommunityQuery
import com.dravono.apps.android.coreapi.fragment.Community
import com.dravono.apps.android.coreapi.fragment.EventsConnection

class CommunityDataConverter(
    private val communityViewDataConverter: CommunityViewMapper,
    private val basicEventDataConverter: BasicEventDataConverter
) {
    /**
     * Converts the provided CommunityQuery.Community model to a CommunityData model.
     */
    fun convert(communityData: CommunityQuery.Community?): CommunityData {
        // Throws IllegalArgumentException when the query returned no community, so callers must
        // pass a non-null result.
        val community = requireNotNull(communityData).community
        // Takes the first theme whose isDefault is true; if there is none or themes is null, every
        // Theme color below is null.
        val defaultTheme: Community.Theme1? = community.themes?.find { theme -> theme?.isDefault == true }?.theme

        val content = community.contents
        val communityViewsRawData = content?.views?.map { it.communityViewFragment }
        // Views the mapper turns into null are dropped, and missing contents or views give an
        // empty list.
        val communityViewsData = communityViewsRawData?.map { communityViewDataConverter.toDomainData(it) }?.filterNotNull()
            ?: emptyList()

        return CommunityData(
            id = community.id,
            name = community.name,
            theme = Theme(
                primaryColor = defaultTheme?.primaryColor,
                textColor = defaultTheme?.textColor,
                buttonsColor = defaultTheme?.buttonsColor
            ),
            description = community.description,
            title = community.title,
            bannerUrl = community.bannerImageUrl,
            futureEvents = convertEvents(community.upcoming.eventsConnection),
            ongoingEvents = convertEvents(community.ongoing.eventsConnection),
            pastEvents = convertEvents(community.past.eventsConnection),
            suggestedEvents = convertSuggestedEvents(community.suggestedEvents),
            slug = community.slug,
            communityViews = communityViewsData
        )
    }

    private fun convertSuggestedEvents(suggestedEvents: Community.SuggestedEvents?): EventsData {
        return when (suggestedEvents) {
            // No suggested events means an empty list with totalCount 0.
            null -> EventsData(emptyList(), 0)
            else -> convertEvents(suggestedEvents.eventsConnection)
        }
    }

    private fun convertEvents(eventsConnection: EventsConnection): EventsData {
        val events = eventsConnection.nodes.map { node ->
            basicEventDataConverter.convert(node.eventBasicInfo)
        }

        // totalCount is taken from the connection rather than counted from the nodes list.
        return EventsData(events, eventsConnection.totalCount)
    }
}
