/*
 * Pairs the typed query with the list state and an optional action, null by default.
 */
package com.dravono.apps.maps.lannelio.search

data class SearchState(
    val query: String,
    val listState: SearchState2,
    val action: SearchAction? = null
)
