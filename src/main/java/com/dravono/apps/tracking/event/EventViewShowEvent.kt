/*
 * Reports a view being shown, as view_show, within an event or a community; both cases keep the
 * view id.
 */
package com.dravono.apps.tracking.event

sealed class EventViewShowEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String) : EventViewShowEvent("view_show")

    class Community(val communityId: String, val viewId: String) : EventViewShowEvent("view_show")
}
