package app.exhibitor.model

import w90.c_2

/**
 * externalId is required here, unlike in ExhibitorOnCategory, where it is nullable.
 */
data class LocationDetails(
    val name: String,
    val externalId: String,
    val category: String?,
    val bravano: c_2<LocationExhibitor>,
)
