package com.dravono.apps.maps.lannelio

/**
 * Built from map detail events by LanneLioSelectionMapper, one case per detail type.
 */
sealed class MapSelection {
    data object RoutingResolved : MapSelection()
    data class LocationSelected(val locationDetails: SelectionDetails.LocationDetails) : MapSelection()
    data class CategorySelected(val categoryDetails: SelectionDetails.CategoryDetails) : MapSelection()
}
