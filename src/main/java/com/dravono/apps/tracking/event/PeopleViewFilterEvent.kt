/*
 * Reports a filter value picked on a people view, as people_view_filter, within an event or a
 * community by its id.
 */
package com.dravono.apps.tracking.event

sealed class PeopleViewFilterEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String, val fieldValueId: String) : PeopleViewFilterEvent("people_view_filter")

    class Community(val communityId: String, val viewId: String, val fieldValueId: String) : PeopleViewFilterEvent("people_view_filter")
}
