/*
 * Sealed set of navigation events the bravano list can emit, so a when over BravanoListEvent must
 * handle all three subclasses.
 */
package com.dravono.apps.feature.bravano.list

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.bravano.details.ExhibitorListItem as ExhibitorCarouselItem
import ads.banner.BannerEvent
import app.intents.ContentTab

sealed class BravanoListEvent {

    data class AdOpenEvent(val bannerEvent: BannerEvent) : BravanoListEvent()

    /**
     * startIndex is the position within bravano that the carousel opens on.
     */
    data class OpenExhibitorCarousel(val bravano: List<ExhibitorCarouselItem>, val startIndex: Int) : BravanoListEvent()

    /**
     * Carries the content context plus the tab the bookmarks screen opens on.
     */
    data class OpenMyBookmarksScreen(val contentContext: ContentContext, val defaultSelectedTab: ContentTab) : BravanoListEvent()
}
