/*
 * Pairs an event's converted domain data with its EventFields, so both are passed together.
 */
package app.event

import app.event2.EventFields

class EventWithDomainData(
    val eventDomainData: EventDomainData,
    val event: EventFields
)
