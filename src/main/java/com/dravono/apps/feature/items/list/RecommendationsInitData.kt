/*
 * Ids for the recommendations screen: view, optional category, and event.
 */
package com.dravono.apps.feature.items.list

data class RecommendationsInitData(
    val viewId: String,
    val categoryId: String?,
    val eventId: String
)
