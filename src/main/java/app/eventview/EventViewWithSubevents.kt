package app.eventview

/**
 * A group of views; its members are the views whose parentId is this group's id.
 */
data class EventViewWithSubevents(
    override val baseData: CommunityViewBaseData,
) : EventView()
