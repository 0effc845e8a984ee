/*
 * Section holding a group type, a flag saying whether more exist, and its events.
 */
package app.community

import com.dravono.apps.feature.community.model.EventGroupType

data class EventGroup(
    val type: EventGroupType,
    val hasMore: Boolean,
    val events: List<EventItem>
) : CommunitySection()
