/*
 * Describes what the map has selected, such as an exhibitor that is loading, failed or loaded, a
 * location, or a plain place, each keyed by a place id.
 */
package com.dravono.apps.maps

import app.exhibitor.model.ExhibitorDetails
import app.exhibitor.model.ListingType
import app.exhibitor.model.LocationDetails

sealed class SelectionDetails {
    /**
     * Declared nullable here even though every subtype overrides it with a non-null String, so
     * code holding the base type must handle null.
     */
    abstract val placeId: String?
    data class ExhibitorLoading(override val placeId: String) : SelectionDetails()
    data class ExhibitorLoadingError(override val placeId: String, val type: ListingType) :
        SelectionDetails()
    data class LoadedExhibitor(
        override val placeId: String,
        val exhibitorDetails: ExhibitorDetails,
        val showRouteButton: Boolean
    ) : SelectionDetails()
    data class LoadedLocationWithBravano(
        override val placeId: String,
        val locationDetails: LocationDetails,
        val showRouteButton: Boolean
    ) : SelectionDetails()
    data class StandardPlace(
        val name: String,
        override val placeId: String,
        val additionalText: String?,
        val showRouteButton: Boolean
    ) : SelectionDetails()
}
