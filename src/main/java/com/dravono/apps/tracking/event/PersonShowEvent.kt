/*
 * Reports a person being shown, as person_show, within an event or a community, keyed by ofUserId.
 */
package com.dravono.apps.tracking.event

sealed class PersonShowEvent(event: String) : TrackingEvent(event) {
    class Event(val eventId: String, val ofUserId: String) : PersonShowEvent("person_show")

    class Community(val communityId: String, val ofUserId: String) : PersonShowEvent("person_show")
}
