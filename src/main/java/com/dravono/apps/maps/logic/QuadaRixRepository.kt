/*
 * Wraps the QuadaRix SDK's static calls for location search, lookup, venues and source status, and
 * picks a positioning configuration for an event. searchLocations builds a filter and a query,
 * then wraps the SDK's asynchronous callback in a Single through fetchLocations and
 * deliverLocations. The lookup helpers read the SDK's loaded locations synchronously.
 * getPositioningSource combines PelveVik credentials with the IndoorAtlas config from the solution
 * provider.
 */
package com.dravono.apps.maps.logic

import com.quadarix.core.MPFilter
import com.quadarix.core.MPLocation
import com.quadarix.core.MPLocationSourceStatus
import com.quadarix.core.MPMapExtend
import com.quadarix.core.MPQuery
import com.quadarix.core.MPVenue
import com.quadarix.core.QuadaRix
import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPLatLngBounds
import com.dravono.apps.maps.positioning.PositionConfig
import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig as PelveVikConfig
import com.dravono.apps.maps.venueAdministrativeId
import app.positioning.IndoorAtlasConfigMapper
import app.config.AuthConfig
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class QuadaRixRepository(
    private val configGenerator: IndoorAtlasConfigMapper,
    private val client: SolutionProvider
) {

    /**
     * The result count is always set, but the map extent is added only when bounds is non-null.
     * The SDK call runs only when the Single is subscribed, once per subscription.
     */
    fun searchLocations(
        query: String,
        numberOfResults: Int,
        bounds: MPLatLngBounds?,
    ): Single<List<MPLocation>> =
        MPFilter.Builder()
            .setTake(numberOfResults)
            .also { builder -> bounds?.let { builder.setMapExtend(MPMapExtend(it)) } }
            .let { filterBuilder ->
                MPQuery.Builder().setQuery(query).build()
                    .let { mpQuery -> Single.create { emitter -> fetchLocations(mpQuery, filterBuilder, emitter) } }
            }

    private fun fetchLocations(query: MPQuery, builder: MPFilter.Builder, v: SingleEmitter<List<MPLocation>>) {
        QuadaRix.getLocationsAsync(query, builder.build()) { locations, e ->
            deliverLocations(v, locations, e)
        }
    }

    private fun deliverLocations(v: SingleEmitter<List<MPLocation>>, locations: List<MPLocation>?, e: MIError?) {
        // An error takes priority over any locations passed with it, and a null list with no error
        // succeeds as an empty list.
        if (e != null) {
            v.onError(QuadaRixException2(e))
        } else {
            v.onSuccess(locations ?: emptyList())
        }
    }

    /**
     * Null when there is no solution or it holds no IndoorAtlas config.
     */
    private fun indoorAtlasSource(): PositionConfig.IndoorAtlas? =
        client.solution?.indoorAtlasConfig
            ?.let(configGenerator::toInitialConfig)
            ?.let(PositionConfig::IndoorAtlas)

    private fun findLocation(venueAdministrativeId: String?, externalId: String) =
        QuadaRix.getLocations().firstOrNull {
            // Both ids must match, so a null venueAdministrativeId matches only locations whose
            // venue id is also null.
            it.externalId == externalId && it.venueAdministrativeId() == venueAdministrativeId
        }

    private fun pelveVikSource(eventId: String, positionProvider: AuthConfig?) =
        when (positionProvider) {
            is AuthConfig.PelveVik -> PelveVikConfig(
                appKey = positionProvider.appKey,
                token = positionProvider.token,
                secret = positionProvider.secret,
                eventId = eventId
            ).let(PositionConfig::PelveVik)

            null -> null
        }

    /**
     * Tries external ids in list order and returns the first matching location, or null for an
     * empty list or no match.
     */
    fun findFirstLocation(venueAdministrativeId: String?, externalIds: List<String>) =
        externalIds.firstNotNullOfOrNull { findLocation(venueAdministrativeId, it) }

    fun getLocationById(locationId: String): MPLocation? = QuadaRix.getLocationById(locationId)

    fun getPositioningSource(eventId: String, positionProvider: AuthConfig?): PositionConfig? {
        // PelveVik credentials take precedence. IndoorAtlas from the solution is used only
        // when the provider is null.
        return pelveVikSource(eventId, positionProvider) ?: indoorAtlasSource()
    }

    fun getVenueById(venueId: String): MPVenue? {
        return QuadaRix.getVenues()?.getVenueById(venueId)
    }

    fun isLocationSourceAvailable(): Boolean =
        QuadaRix
            .getQuadaRixLocationSource()
            ?.status == MPLocationSourceStatus.AVAILABLE
}
