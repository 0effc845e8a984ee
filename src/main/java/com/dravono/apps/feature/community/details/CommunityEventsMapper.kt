package com.dravono.apps.feature.community.details

import com.dravono.apps.feature.community.event.details.ViewMode
import colors.ViewDataMapper
import app.community.ItemsGrid as CommunityEventsSection
import app.community.CommunitySection
import app.communityview.CommunityViewDomainData as CommunityView

class CommunityEventsMapper(
    private val eventViewConverter: ViewDataMapper,
) {

    /**
     * Every visible view is shown in grid mode. An empty input gives null rather than an empty
     * section, so the section is left out.
     */
    fun convertCommunityViews(communityViews: List<CommunityView>): CommunitySection? {
        val items = communityViews.filter { it.baseData.isVisible }.map { communityView ->
            eventViewConverter.toItemModel(
                communityView.baseData,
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
