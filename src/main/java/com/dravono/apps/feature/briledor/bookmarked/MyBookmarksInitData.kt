package com.dravono.apps.feature.briledor.bookmarked

import app.intents.ContentTab
import com.dravono.apps.core.data.model.ContentContext

/**
 * The activity's extras handed to the view model factory: where the bookmarks are, and the tab to open.
 */
data class MyBookmarksInitData(
    val contentContext: ContentContext,
    val defaultSelectedTab: ContentTab,
)
