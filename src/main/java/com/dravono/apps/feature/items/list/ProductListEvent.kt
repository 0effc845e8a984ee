/*
 * A closed set of two list events: opening an advert from a banner event, or opening bookmarks
 * with a context and a starting tab.
 */
package com.dravono.apps.feature.items.list

import ads.banner.BannerEvent
import com.dravono.apps.core.data.model.ContentContext
import app.intents.ContentTab

internal sealed class ProductListEvent {
    data class AdOpenEvent(val bannerEvent: BannerEvent) : ProductListEvent()

    data class OpenMyBookmarksScreen(
        val contentContext: ContentContext,
        val defaultSelectedTab: ContentTab
    ) : ProductListEvent()
}
