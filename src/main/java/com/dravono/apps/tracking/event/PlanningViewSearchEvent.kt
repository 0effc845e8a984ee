/*
 * Reports a search query on a planning view, as planning_view_search, within an event or a
 * community by its id.
 */
package com.dravono.apps.tracking.event

sealed class PlanningViewSearchEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String, val query: String) : PlanningViewSearchEvent("planning_view_search")

    class Community(val communityId: String, val viewId: String, val query: String) : PlanningViewSearchEvent("planning_view_search")
}
