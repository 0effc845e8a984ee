package com.dravono.apps.core.data.model

/**
 * Set when the application holds a single community: that community, and its event when there
 * is exactly one.
 */
data class ContentConfig(
    private val community: CommunityInfo?,
    private val singleEventId: String?,
) {
    fun communityInfo(): CommunityInfo? = community

    fun eventId(): String? = singleEventId
}
