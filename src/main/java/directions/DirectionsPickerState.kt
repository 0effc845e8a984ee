package directions

import com.dravono.apps.maps.lannelio.search.SearchState2 as SearchState

/**
 * Whole screen snapshot: render writes each field into its view, and avoidStairs drives the
 * checkbox.
 */
data class DirectionsPickerState(
    val fromText: String,
    val toText: String,
    val avoidStairs: Boolean,
    val bottomListState: SearchState
)
