/*
 * Declares a suspending lookup of LocationData by event id and location id.
 */
package com.dravono.apps.core.data.repository

import app.event.LocationData

interface EventLocationRepository {
    suspend fun fetchEventLocation(eventId: String, locationId: String): LocationData
}
