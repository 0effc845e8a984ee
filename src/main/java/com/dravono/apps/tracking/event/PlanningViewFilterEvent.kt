/*
 * Reports a filter value picked on a planning view; the event and community cases share
 * planning_view_filter and differ only in their id field.
 */
package com.dravono.apps.tracking.event

sealed class PlanningViewFilterEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String, val fieldValueId: String) : PlanningViewFilterEvent("planning_view_filter")

    class Community(val communityId: String, val viewId: String, val fieldValueId: String) : PlanningViewFilterEvent("planning_view_filter")
}
