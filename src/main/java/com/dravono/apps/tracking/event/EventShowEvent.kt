/*
 * Reports that an event was shown, as event_show with its id.
 */
package com.dravono.apps.tracking.event

class EventShowEvent(val eventId: String) : TrackingEvent("event_show")
