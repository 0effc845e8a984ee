package com.dravono.apps.feature.sessions.list

/**
 * File-private, so nothing outside this file can build or read it.
 */
private data class AggregationHeader(
    val id: String,
    val title: String
)
