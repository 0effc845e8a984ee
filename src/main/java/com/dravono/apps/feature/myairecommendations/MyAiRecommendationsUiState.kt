package com.dravono.apps.feature.myairecommendations

import com.dravono.apps.core.ui.base.screencontext.ScreenContext

/**
 * Only forceRefresh has a default, false; url, title and screenContext must always be supplied.
 */
data class MyAiRecommendationsUiState(

    /**
     * URL of the link to load.
     */
    val url: String,

    /**
     * Title of the screen.
     */
    val title: String,

    val screenContext: ScreenContext,

    /**
     * Whether the content should be force-refreshed.
     */
    val forceRefresh: Boolean = false,
)
