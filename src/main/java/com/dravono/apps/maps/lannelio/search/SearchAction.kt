package com.dravono.apps.maps.lannelio.search

/**
 * A pick on the search screen, handed back to the map as the filter to focus.
 */
data class SearchAction(val filter: SearchFilter)
