package com.dravono.apps.feature.people.completeprofile

/**
 * What the complete-profile sheet shows: the web page of the event's complete-profile form.
 */
internal data class RecommendationItem(
    val url: String,
)
