package com.dravono.apps.core.data.model

/**
 * A community the application is set up for. eventCount counts the community's own views: with
 * none, its single event is opened directly.
 */
data class CommunityInfo(
    val id: String,
    val eventCount: Int,
)
