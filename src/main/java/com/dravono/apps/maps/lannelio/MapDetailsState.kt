/*
 * Lists the states of a map details panel: loaded exhibitor, category or location details, a plain
 * named place, loading, or an error that keeps the listing type, name and optional external id.
 */
package com.dravono.apps.maps.lannelio

import app.exhibitor.model.CategoryDetails
import app.exhibitor.model.ExhibitorDetails
import app.exhibitor.model.ListingType
import app.exhibitor.model.LocationDetails

sealed class MapDetailsState {
    data class LoadedExhibitor(
        val exhibitorDetails: ExhibitorDetails,
    ) : MapDetailsState()

    data class LoadedCategory(
        val categoryDetails: CategoryDetails,
    ) : MapDetailsState()

    data class LoadedLocationWithBravano(
        val locationDetails: LocationDetails,
    ) : MapDetailsState()

    data class StandardPlace(
        val name: String,
        val isSelectedLocationExhibitor: Boolean,
    ) : MapDetailsState()

    data object DetailsLoading : MapDetailsState()

    data class DetailsError(
        val type: ListingType,
        val name: String,
        val externalId: String?,
    ) : MapDetailsState() {
        /**
         * Prints the label Error rather than DetailsError, so log output does not match the class
         * name.
         */
        override fun toString(): String = "Error(type=$type, name=$name, externalId=$externalId)"
    }
}
