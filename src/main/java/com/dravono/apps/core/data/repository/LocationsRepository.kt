/*
 * Loads one location of an event on the IO dispatcher and converts it to LocationData, passing the
 * event id along to the converter.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.graphql.core.EventLocationDataSource
import app.event.LocationConverter
import app.event.LocationData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LocationsRepository(
    private val coreLocationsApi: EventLocationDataSource,
    private val dataConverter: LocationConverter,
    private val ioDispatcher: CoroutineDispatcher,
) : EventLocationRepository {

    override suspend fun fetchEventLocation(
        eventId: String,
        locationId: String,
    ): LocationData = withContext(ioDispatcher) {
        coreLocationsApi.eventLocation(eventId, locationId).run {
            // first() throws NoSuchElementException when the response has no location nodes. If
            // several come back, only the first is converted.
            dataConverter.convert(apiLocation = event.locations.nodes.first().locationFragment, eventId = eventId)
        }
    }
}
