/*
 * Holds an id and a display title for one aggregation.
 */
package com.dravono.apps.feature.sessions.list

internal data class AggregationHeader(
    val id: String,
    val title: String
)
