/*
 * Reports a filter value picked on an exhibitor view; the event and community cases share the name
 * exhibitor_view_filter and differ only in their id.
 */
package com.dravono.apps.tracking.event

sealed class BravanoViewFilterEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val viewId: String, val fieldValueId: String) : BravanoViewFilterEvent("exhibitor_view_filter")

    class Community(val communityId: String, val viewId: String, val fieldValueId: String) : BravanoViewFilterEvent("exhibitor_view_filter")
}
