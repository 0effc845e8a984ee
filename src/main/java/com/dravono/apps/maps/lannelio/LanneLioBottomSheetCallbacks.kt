/*
 * Groups the handlers a map bottom sheet calls on selection change, details and booth navigation,
 * closing, retry and bookmarking, so they are passed as one value.
 */
package com.dravono.apps.maps.lannelio

internal data class LanneLioBottomSheetCallbacks(
    val onLocationSelectionChange: (MapAction.ExhibitorOrBoothAction) -> Unit,
    val onShowExhibitorDetailsScreenClick: (String) -> Unit,
    val onRedirectToBoothClicked: () -> Unit,
    val onBottomSheetClosed: (Boolean) -> Unit,
    val onRetryLocationDetails: () -> Unit,
    val onBookmarkClicked: (String) -> Unit,
)
