/*
 * Immutable search result row with an id, a display name and an optional second text.
 */
package com.dravono.apps.maps

data class SearchLocation(
    val id: String,
    val name: String,
    val floorAndTypeText: String?
)
