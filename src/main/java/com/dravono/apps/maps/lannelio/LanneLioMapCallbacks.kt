/*
 * Groups the handler functions for map load progress, selection details, route directions and
 * completion signals into one value. The selection-details and direction handlers accept null.
 */
package com.dravono.apps.maps.lannelio

import fplan.MapLoadingError
import lordaTra.model.LanneLioDirection

data class LanneLioMapCallbacks(
    val onShowDetailsCallback: (details: SelectionDetails?) -> Unit,
    val onMapLoadedSuccessfully: () -> Unit,
    val onMapStartedToLoad: () -> Unit,
    val onMapLoadingError: (error: MapLoadingError) -> Unit,
    val onDirectionDetails: (direction: LanneLioDirection?) -> Unit,
    val onMapFocusActionDone: () -> Unit,
    val onUserLocationSetDone: () -> Unit,
    val onHighlightBravanoChanged: () -> Unit,
    val onRefreshClick: () -> Unit,
)
