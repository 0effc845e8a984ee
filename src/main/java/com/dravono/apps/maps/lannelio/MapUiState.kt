package com.dravono.apps.maps.lannelio

import com.dravono.apps.maps.compose.FlowMode

sealed class MapUiState {
    data object Loading : MapUiState()

    /**
     * reloadPlan defaults to false, so an Error asks for a plan reload only when set.
     */
    data class Error(
        val debugMessage: String,
        val reloadPlan: Boolean = false,
    ) : MapUiState()

    /**
     * Every field except highlightBravanoSection defaults to null, so a Success can be built
     * from that section alone.
     */
    data class Success(
        val positioningSystemConfig: MapParams? = null,
        val showPermissionsFlow: FlowMode? = null,
        val highlightBravanoSection: HighlightBravanoState,
        val positionToSetAndFocusOn: InitialPositionParameters? = null,
        val focusAction: FocusedElement? = null,
        val selectedDetails: MapDetailsState? = null,
        val boothPicker: BoothPicker? = null,

        // Sub screens
        val subscreen: SubScreen? = null,
        val errorMessage: String? = null,
    ) : MapUiState()
}
