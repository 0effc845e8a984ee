package com.dravono.apps.feature.community.details

import com.dravono.apps.feature.community.event.details.ViewMode
import colors.ViewDataMapper
import sections.CommunityEventsSection
import sections.CommunitySection
import views.CommunityView

class CommunityEventsMapper(
    private val eventViewConverter: ViewDataMapper,
) {

    /**
     * Every view is shown in grid mode. An empty input gives null rather than an empty section, so
     * the section is left out.
     */
    fun convertCommunityViews(communityViews: List<CommunityView>): CommunitySection? {
        val items = communityViews.map { communityView ->
            eventViewConverter.toItemModel(
                communityView.event,
                ViewMode.GRID,
            )
        }

        return if (items.isEmpty()) {
            null
        } else {
            CommunityEventsSection(items)
        }
    }
}
