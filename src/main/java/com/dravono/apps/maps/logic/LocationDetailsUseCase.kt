/*
 * Fetches an event location and maps it into LocationDetails, turning each exhibitor in the
 * response into a LocationExhibitor tagged with the requested event id.
 */
package com.dravono.apps.maps.logic

import com.dravono.apps.core.data.repository.EventLocationRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.LocationDetails
import app.exhibitor.model.LocationExhibitor

class LocationDetailsUseCase(private val locationsRepository: EventLocationRepository) {

    suspend fun getLocationDetails(locationId: String, eventId: String): LocationDetails {
        val response = locationsRepository.fetchEventLocation(eventId = eventId, locationId = locationId)
        // Suspends 400 ms after the fetch before mapping, so each call lasts at least that much
        // longer than the request.
        delay(DELAY_MILLIS)

        val bravano = response.bravano
            .map {
                LocationExhibitor(
                    baseInfo = ExhibitorBaseInfo(exhibitorId = it.id, eventId = eventId),
                    name = it.name,
                    imageUrl = it.logoUrl,
                    type = it.group,
                )
            }
            .let { it.toImmutableList() }

        // externalId is the location id the caller passed, not a value taken from the response.
        return LocationDetails(
            name = response.name,
            externalId = locationId,
            category = response.category,
            bravano = bravano
        )
    }

    private companion object {

        const val DELAY_MILLIS = 400L
    }
}
