package app.eventview

/**
 * An entry of an event's menu: a view that opens a screen (EventViewDomainData) or a group of
 * such views (EventViewWithSubevents), whose members point at it through parentId.
 */
sealed class EventView {
    abstract val baseData: CommunityViewBaseData
}
