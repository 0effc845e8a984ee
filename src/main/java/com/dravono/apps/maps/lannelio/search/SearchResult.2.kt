package com.dravono.apps.maps.lannelio.search

/**
 * Each search hit carries a numeric id and display name, split by kind.
 */
sealed class SearchResult {
    data class Exhibitor(val id: Int, val name: String) : SearchResult()
    data class Booth(val id: Int, val name: String) : SearchResult()
    data class Category(val id: Int, val name: String) : SearchResult()
}
