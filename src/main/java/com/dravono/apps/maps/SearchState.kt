/*
 * Search screen state: idle, a list of results, or empty.
 */
package com.dravono.apps.maps

sealed class SearchState {
    object Idle : SearchState()
    data class Results(val results: List<SearchLocation>) : SearchState()
    object Empty : SearchState()
}
