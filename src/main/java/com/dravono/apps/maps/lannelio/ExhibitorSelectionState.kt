/*
 * Models exhibitor selection: either an exhibitor and its event to open, or nothing selected.
 */
package com.dravono.apps.maps.lannelio

sealed class ExhibitorSelectionState {
    data class OpenExhibitor(
        val exhibitorId: String,
        val eventId: String,
    ) : ExhibitorSelectionState()

    data object NoSelection : ExhibitorSelectionState() {
        override fun toString(): String = "None"
    }
}
