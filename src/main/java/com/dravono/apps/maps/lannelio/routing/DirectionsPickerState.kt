/*
 * Holds the directions picker's top section, bottom search list and an optional DirectionAction
 * that is null until a route is chosen.
 */
package com.dravono.apps.maps.lannelio.routing

internal data class DirectionsPickerState(
    val topSectionState: TopSectionState,
    val bottomListState: LocationSearchState,
    val action: DirectionAction? = null
)
