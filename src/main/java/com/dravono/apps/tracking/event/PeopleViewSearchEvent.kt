/*
 * Reports a search query on a people view, as people_view_search, within an event or a community
 * by its id.
 */
package com.dravono.apps.tracking.event

sealed class PeopleViewSearchEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String, val query: String) : PeopleViewSearchEvent("people_view_search")

    class Community(val communityId: String, val viewId: String, val query: String) : PeopleViewSearchEvent("people_view_search")
}
