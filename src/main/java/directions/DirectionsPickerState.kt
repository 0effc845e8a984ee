/*
 * Immutable snapshot of the picker screen that render draws in full.
 */
package directions

data class DirectionsPickerState(
    val fromText: String,
    val toText: String,
    val avoidStairs: Boolean,
    val bottomListState: SearchState
)
