/*
 * Wraps one EventDomainData and exposes its address, the raw data, and two view lists narrowed to
 * EventViewDomainData. getEntries reads allEventViews, and getOtherEntries reads visibleViews.
 */
package com.dravono.apps.feature.community.event.details

import app.event.Address as Address2
import app.event.EventDomainData
import app.eventview.EventViewDomainData

class LastEventDataHolder(private val lastEventData: EventDomainData) {

    fun requireEvent(): Address2 {
        // It throws IllegalArgumentException when the address is null, so callers must know an
        // address is present.
        return lastEventData.address ?: throw IllegalArgumentException("Required value was null.")
    }

    fun getEntries(): List<EventViewDomainData> {
        // filterIsInstance drops elements of other types and nulls, and builds a new list on every
        // call.
        return lastEventData.allEventViews.filterIsInstance<EventViewDomainData>()
    }

    fun getLastEventData(): EventDomainData {
        return lastEventData
    }

    fun getOtherEntries(): List<EventViewDomainData> {
        return lastEventData.visibleViews.filterIsInstance<EventViewDomainData>()
    }
}
