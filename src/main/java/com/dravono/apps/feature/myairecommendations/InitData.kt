/*
 * Carries the intent values that the activity hands to the recommendations web view component.
 */
package com.dravono.apps.feature.myairecommendations

import androidx.compose.runtime.Immutable

@Immutable
data class InitData(

    /**
     * Event Slug.
     */
    val eventSlug: String,

    /**
     * Event ID.
     */
    val eventId: String,

    /**
     * Title.
     */
    val title: String,

    val viewId: String,
)
