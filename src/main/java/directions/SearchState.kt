package directions

/**
 * The list under the picker's fields: the places found for the focused field (the device's own
 * location first where offered), nothing found, or nothing to show.
 */
sealed class SearchState {
    data class ResultsState(val results: List<PickerLocation>) : SearchState()
    data object EmptyState : SearchState()
    data object NothingFoundState : SearchState()
}
