/*
 * Search filter variants, each holding a name for an exhibitor, a booth or a category.
 */
package com.dravono.apps.maps.lannelio.search

sealed class SearchFilter {
    data class Exhibitor(val name: String) : SearchFilter()
    data class Booth(val name: String) : SearchFilter()
    data class Category(val name: String) : SearchFilter()
}
