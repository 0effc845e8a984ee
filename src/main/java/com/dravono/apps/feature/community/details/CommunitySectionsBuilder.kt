/*
 * Assembles the ordered section list for a community screen from loaded community data: each
 * generator turns one part of the data into an optional section, and null sections are dropped
 * from the result. The event groups also feed an empty-events result and choose which single
 * event's cached data is cleared.
 */
package com.dravono.apps.feature.community.details

import com.dravono.apps.core.data.repository.EventRepository2
import app.community2.CommunityData
import app.community.CommunitySection

class CommunitySectionsBuilder(
    private val eventsRepository: EventRepository2,
    private val communitySummaryGenerator: CommunityInfoMapper,
    private val joinEventGenerator: CommunityStateBuilder,
    private val communityEventsGenerator: EventGroupBuilder,
    private val communityContentSectionGenerator: CommunityEventsMapper,
) {

    fun buildSections(data: CommunityData): List<CommunitySection> {

        val communitySummarySection = communitySummaryGenerator.mapCommunityInfo(
            data
        )

        val communityViewsSection =
            communityContentSectionGenerator.convertCommunityViews(data.communityViews)

        val ongoingEventsSection =
            communityEventsGenerator.buildOngoing(data.ongoingEvents)

        val upcomingEventsSection =
            communityEventsGenerator.buildUpcoming(data.futureEvents)

        val previousEventsSection =
            communityEventsGenerator.buildPast(data.pastEvents)

        val suggestedEventsSection =
            communityEventsGenerator.buildSuggested(data.suggestedEvents)

        // Receives only the non-null event groups, so it gets an empty list when every group is
        // null.
        val upcomingAndPreviousEventsSection =
            joinEventGenerator.emptyEventsResult(
                events = listOfNotNull(
                    ongoingEventsSection,
                    upcomingEventsSection,
                    suggestedEventsSection,
                    previousEventsSection
                )
            )

        val statusItem =
            joinEventGenerator.statusItem()

        // The first ongoing event, or else the first upcoming one
        val firstEventId = ongoingEventsSection
            ?.events?.firstOrNull()?.id
            ?: upcomingEventsSection
                ?.events?.firstOrNull()?.id

        firstEventId?.let { eventsRepository.clearEventCache(it) }

        // The empty-events result sits right after the summary, ahead of the groups it was built
        // from, and the views section sits between ongoing and upcoming events.
        return listOfNotNull(
            communitySummarySection,
            upcomingAndPreviousEventsSection,
            ongoingEventsSection,
            communityViewsSection,
            upcomingEventsSection,
            suggestedEventsSection,
            previousEventsSection,
            statusItem
        )
    }
}
