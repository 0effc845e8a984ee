/*
 * Three kinds of search hit, each an id and a display name; SingleSearchResult picks the row label
 * and click callback by kind.
 */
package com.dravono.apps.maps.lannelio.search

sealed class SearchResult {

    class Category(
        val id: Int,
        val name: String
    ) : SearchResult()

    class Booth(
        val id: Int,
        val name: String
    ) : SearchResult()

    class Exhibitor(
        val id: Int,
        val name: String
    ) : SearchResult()
}
