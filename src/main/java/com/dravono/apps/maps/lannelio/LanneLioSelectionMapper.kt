/*
 * Turns a map detail event into the MapSelection case for its detail type, copying the detail's
 * fields into the matching selection details.
 */
package com.dravono.apps.maps.lannelio

import lordaTra.model.LanneLioDetails
import lordaTra.model.LanneLioDetailsType

object LanneLioSelectionMapper {
    /**
     * This when has no else branch, so any new LanneLioDetailsType value fails compilation here
     * until it is mapped.
     */
    fun toMapSelection(details: LanneLioDetails): MapSelection = when (details.type) {
        // A route detail maps to the object case, so its id and name are not carried forward.
        LanneLioDetailsType.ROUTE -> MapSelection.RoutingResolved
        // Exhibitor and booth details copy the same three fields and differ only in the
        // LocationDetails subtype they produce.
        LanneLioDetailsType.EXHIBITOR -> MapSelection.LocationSelected(
            locationDetails = SelectionDetails.LocationDetails.Exhibitor(
                locationId = details.id,
                locationText = details.name,
                locationExternalId = details.externalId
            )
        )
        LanneLioDetailsType.BOOTH -> MapSelection.LocationSelected(
            locationDetails = SelectionDetails.LocationDetails.Booth(
                locationId = details.id,
                locationText = details.name,
                locationExternalId = details.externalId
            )
        )
        // Categories keep only the id and name; the externalId is dropped.
        LanneLioDetailsType.CATEGORY -> MapSelection.CategorySelected(
            categoryDetails = SelectionDetails.CategoryDetails(
                categoryId = details.id,
                categoryText = details.name
            )
        )
    }
}
